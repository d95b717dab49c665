// Top-level composables and helpers of the main screen (facade CaneHomeScreenKt); only the members
// that the compiled files call.
package app.ui

/** A text style of the given size (sp) and weight. */
fun createSizedTextStyle(size: Int, weight: u2.k_2): q2.n0_2 = createColoredTextStyle(r5.c_2.y(size), weight)

/** A text style of the given packed sp size and weight. */
fun createColoredTextStyle(size: Long, weight: u2.k_2): q2.n0_2 = q2.n0_2(s0.textStyle(size, weight.a, 0L, 0L))

/** The install instructions sent to a family member, with the family's invite code. */
fun installGuideText(inviteCode: String): String =
    "安康智护 安装说明：\n1. 在应用商店搜「安康智护」，下载安装；\n2. 打开后选「我是家里人」，用手机号注册登录；\n" +
        "3. 在「家庭」里填邀请码 $inviteCode，就能和我们一起收到拐杖的报警。"
