/*
 * Three guide groups in declaration order, each pairing a short title with a description for
 * display.
 */
package app.permission;

public enum GuideGroup {
    /** 必先开：不开出事通知不到 */
    LIFE("必须先开", "少一项，出事那天就一定通知不到您"),
    GUARD("常用功能", "打电话、说话、连拐杖要用"),
    POWER("长期运行", "不开的话，锁屏几小时后会被系统清掉");

    public final String title;
    public final String description;

    GuideGroup(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
