// The card contents that ContentLambda's cards hold (cases 10, 13, 21 and 4, each in CardContainer at the
// index its list gives it): first-commit bodies of SettingsScreenContent.
package app.ui

object ScreenCards {
    /** The reminders page's card while none is set: "还没有提醒" and how to say one (SettingsScreenContent 12). */
    @JvmField
    val cardAtOne: a1.i = held(SettingsScreenContent(12))

    /** The reminders page's card "怎么用嘴设" with spoken examples (SettingsScreenContent 13). */
    @JvmField
    val cardAtThree: a1.i = held(SettingsScreenContent(13))

    /** The card under "即将接入": 离家提醒 and 夜间起夜模式 (SettingsScreenContent 21). */
    @JvmField
    val cardAtFive: a1.i = held(SettingsScreenContent(21))

    /** The card under "关于": 版本, 隐私说明, 关于小波 (SettingsScreenContent 9). */
    @JvmField
    val cardAtSix: a1.i = held(SettingsScreenContent(9))
}
