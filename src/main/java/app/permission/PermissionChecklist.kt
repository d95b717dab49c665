/*
 * A Compose screen that checks each permission and system setting the fall-alert features rely on,
 * shows how many are ready, and sends the user to system settings to fix the rest.
 * buildPermissionList is the single source of state: it queries permission checks and system
 * services, and reads manual-confirmation flags from SharedPreferences. Both the screen and
 * getPermissionSummary count the GRANTED items in that list. The screen rebuilds the list when a
 * launched settings activity returns, on every ON_RESUME, and after a manual confirmation, so the
 * display follows the system after each round trip.
 */
@file:JvmName("PermissionChecklist")

package app.permission

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import ui.components.DecorCircle
import ui.components.PrimaryButton
import ui.dimens.Dimens
import ui.theme.AppBrushes
import ui.theme.AppColors
import ui.theme.withSize

/**
 * 权限体检页：逐项列出权限状态，并引导去系统设置开启
 */
@Composable
fun showPermissionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // This is null when the composition's context is not an Activity. Every settings launch below
    // takes the package name from it, so with no Activity the taps do nothing.
    val activity = context as? Activity

    // 状态
    var permissions by remember { mutableStateOf(buildPermissionList(context)) }
    // 一键开启流程中当前待处理的一项
    var pendingItem by remember { mutableStateOf<PermissionItem?>(null) }
    // Marks that a one-tap pass is in progress. The next ON_RESUME clears it together with
    // pendingItem, so each tap handles one item and the user must tap again for the next.
    var isChecking by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // 从系统设置返回后重新体检
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code and data are ignored. The list is rebuilt from the live system state
        // whatever the user did in settings.
        permissions = buildPermissionList(context)
    }

    // 页面回到前台时刷新权限状态
    DisposableEffect(lifecycleOwner) {
        // ON_RESUME also covers changes made outside the launcher, such as the user switching back
        // through recents after toggling a setting by hand.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                permissions = buildPermissionList(context)
                // The reset runs only during a one-tap pass, so a plain resume leaves pendingItem
                // untouched.
                if (isChecking) {
                    pendingItem = null
                    isChecking = false
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops a left screen from writing stale state. A new
        // lifecycleOwner restarts the effect and re-registers the observer.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // UNKNOWN manual items are not GRANTED, so they count as missing. For example, with 9 items
    // and 5 granted, missingCount is 4.
    val grantedCount = permissions.count { it.state == PermissionState.GRANTED }
    val missingCount = permissions.size - grantedCount

    Column(Modifier.fillMaxSize().background(AppBrushes.pageBackground)) {
        // 总览区
        Box(Modifier.fillMaxWidth().heightIn(min = 190.dp).background(AppBrushes.heroGradient)) {
            DecorCircle(190.dp, AppColors.heroOverlay, Modifier.offset(210.dp, (-60).dp))
            Column(
                Modifier.statusBarsPadding()
                    .padding(start = Dimens.pageHorizontal, top = Dimens.heroTop, end = Dimens.pageHorizontal)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier.size(36.dp).clip(CircleShape).background(AppColors.heroOverlay).clickable { onBack() },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", Modifier.size(19.dp), tint = Color.White)
                    }
                    Spacer(Modifier.width(10.dp))
                    Text(
                        "权限体检",
                        color = AppColors.heroLabel,
                        style = MaterialTheme.typography.labelMedium.withSize(13)
                    )
                }
                Spacer(Modifier.height(14.dp))
                // The headline reads as ready only when missingCount is exactly 0. Otherwise it
                // shows the remaining count.
                Text(
                    if (missingCount == 0) "全部就绪" else "还差 $missingCount 项",
                    color = Color.White,
                    style = MaterialTheme.typography.headlineMedium.withSize(26, FontWeight.Bold)
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    "已完成 $grantedCount / ${permissions.size} ｜ 每一项都写清楚了「不开会怎样」",
                    color = AppColors.heroCaption,
                    style = MaterialTheme.typography.bodySmall.withSize(13)
                )
            }
        }

        // 权限明细
        Box(Modifier.weight(1f)) {
            // The callbacks are passed by position. In order they start the one-tap pass, open app
            // details, open the settings for one item, and record a manual confirmation.
            PermissionItemList(
                permissions,
                pendingItem,
                isChecking,
                {
                    // 一键开启：从第一项未就绪的开始
                    val next = permissions.firstOrNull { it.state != PermissionState.GRANTED }
                    // next is the first non-GRANTED item in list order, so notification comes
                    // before fullscreen, location and so on. Whichever item it is, the launch
                    // opens the app details page. When everything is granted, next is null,
                    // isChecking stays false and nothing is launched.
                    pendingItem = next
                    isChecking = next != null
                    if (next != null && activity != null) {
                        launcher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.packageName, null)
                            )
                        )
                    }
                },
                {
                    if (activity != null) {
                        launcher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.packageName, null)
                            )
                        )
                    }
                },
                { item ->
                    if (activity != null) {
                        // Only the battery item uses the direct "ignore battery optimizations"
                        // request for this package, with a "package:" URI. Every other item opens
                        // the app details page.
                        val intent = if (item.action == PermissionType.BATTERY) {
                            Intent(
                                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                Uri.parse("package:" + activity.packageName)
                            )
                        } else {
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.packageName, null)
                            )
                        }
                        // Launching through the launcher, not startActivity, is what triggers the
                        // rebuild when the user comes back.
                        launcher.launch(intent)
                    }
                },
                { item ->
                    context.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).edit().putBoolean("perm_manual_ok_${item.key}", true).apply()
                    // SharedPreferences.apply updates the in-memory map before returning. The
                    // immediate rebuild therefore reads the new flag, and the item turns GRANTED.
                    permissions = buildPermissionList(context)
                }
            )
        }

        // 底部按钮
        Column(
            Modifier.fillMaxWidth().background(AppColors.barBackground).navigationBarsPadding()
                .padding(horizontal = Dimens.pageHorizontal, vertical = Dimens.barVertical)
        ) {
            // The button always calls onBack, whether or not items are still missing. Only its
            // label changes with missingCount.
            PrimaryButton(
                text = if (missingCount == 0) "好，都开好了" else "稍后再补（还差 $missingCount 项）",
                modifier = Modifier.fillMaxWidth(),
                icon = Icons.Filled.Check,
                onClick = onBack
            )
        }
    }
}

/**
 * 构建完整权限列表
 */
fun buildPermissionList(context: Context): b8.c_2<PermissionItem> {
    // The order of the add calls sets both the display order and the order in which the one-tap
    // pass picks the first missing item.
    val list = b8.c_2<PermissionItem>()
    val sdkVersion = Build.VERSION.SDK_INT

    // 1. 通知权限
    val notifyGranted = if (sdkVersion < 33) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
    } else {
        // On API 33 and above, both the runtime POST_NOTIFICATIONS grant and the app's
        // notification switch must hold. Below 33 there is no runtime permission, so only the
        // switch is checked.
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                && (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
    }
    list.add(PermissionItem(
        "notification",
        "通知权限",
        "没有它，报警通知发不出去，出事时没人知道。",
        if (notifyGranted) PermissionState.GRANTED else PermissionState.MISSING,
        PermissionType.NOTIFICATION,
        false,
        GuideGroup.LIFE
    ))

    // 2. 全屏意图权限（Android 14+）
    val fsiGranted = if (sdkVersion >= 34) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).canUseFullScreenIntent()
    } else true
    // Below API 34 this item is always GRANTED, because canUseFullScreenIntent exists only from 34
    // on.
    list.add(PermissionItem(
        "fullscreen",
        "全屏通知（盖锁屏）",
        "摔倒时，报警页要盖过锁屏直接弹出来，不能只是一条横幅。",
        if (fsiGranted) PermissionState.GRANTED else PermissionState.MISSING,
        PermissionType.FULL_SCREEN_INTENT,
        false,
        GuideGroup.LIFE
    ))

    // 3. 定位权限
    val locationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    // Only ACCESS_FINE_LOCATION is checked, so a coarse-only grant shows as MISSING.
    list.add(PermissionItem(
        "location",
        "定位权限",
        "摔倒时要把位置一起发出去，别人才知道去哪儿找您。",
        if (locationGranted) PermissionState.GRANTED else PermissionState.MISSING,
        PermissionType.LOCATION,
        false,
        GuideGroup.LIFE
    ))

    // 4. 麦克风权限
    val micGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    list.add(PermissionItem(
        "mic",
        "麦克风",
        "按住说话、跟小波对话都要它。没有就只能打字。",
        if (micGranted) PermissionState.GRANTED else PermissionState.MISSING,
        PermissionType.MIC,
        false,
        GuideGroup.GUARD
    ))

    // 5. 电话权限
    val phoneGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    list.add(PermissionItem(
        "phone",
        "拨打电话",
        "报警页的「回拨联系人」需要它，否则只能跳到拨号盘手动按。",
        if (phoneGranted) PermissionState.GRANTED else PermissionState.MISSING,
        PermissionType.PHONE,
        false,
        GuideGroup.GUARD
    ))

    // 6. 蓝牙权限
    if (sdkVersion >= 31) {
        // Below API 31 there is no bluetooth item at all, so the total shrinks by one. For
        // example, a non-MIUI device has 9 items on API 31+ and 8 below.
        val btGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        list.add(PermissionItem(
            "bluetooth",
            "附近的设备（蓝牙）",
            "连拐杖要用。",
            if (btGranted) PermissionState.GRANTED else PermissionState.MISSING,
            PermissionType.BLUETOOTH,
            false,
            GuideGroup.GUARD
        ))
    }

    // 7. 电池优化白名单
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    // GRANTED means the system already exempts this package from battery optimizations. That is
    // the state the battery-item launch asks the user to allow.
    val batteryIgnored = powerManager.isIgnoringBatteryOptimizations(context.packageName)
    list.add(PermissionItem(
        "battery",
        "后台常驻（电池白名单）",
        "锁屏几分钟后系统会清后台，清掉就收不到摔倒通知了。",
        if (batteryIgnored) PermissionState.GRANTED else PermissionState.MISSING,
        PermissionType.BATTERY,
        false,
        GuideGroup.POWER
    ))

    // 8. 自启动（需手动确认）
    list.add(PermissionItem(
        "autostart",
        "允许自启动",
        "手机重启后要能自己回来，这一步得手动打开。",
        isManuallyConfirmed(context, "autostart"),
        PermissionType.AUTOSTART,
        true,
        GuideGroup.POWER
    ))

    // 9. 厂商省电策略（需要手动设置为无限制）
    list.add(PermissionItem(
        "vendor_power",
        "省电策略设为「无限制」",
        "不同手机叫法不一样，找「省电策略」「应用启动管理」「耗电管理」这一类，选无限制。",
        isManuallyConfirmed(context, "vendor_power"),
        PermissionType.VENDOR_POWER,
        true,
        GuideGroup.POWER
    ))

    // 10. MIUI 特有权限（仅 MIUI 设备显示）
    if (isMiuiRom()) {
        // These two items appear only when isMiuiRom is true, adding 2 to the total. Like the
        // other manual items, their state is only ever GRANTED or UNKNOWN, never MISSING.
        list.add(PermissionItem(
            "miui_popup",
            "后台弹出界面",
            "小米、红米出厂默认禁止后台弹窗。不开的话报警页弹不出来，连提示都没有。",
            isManuallyConfirmed(context, "miui_popup"),
            PermissionType.MIUI_BACKGROUND_POPUP,
            true,
            GuideGroup.POWER
        ))

        list.add(PermissionItem(
            "miui_lockscreen",
            "锁屏通知显示",
            "锁屏时不显示通知，报警页也弹不出来。",
            isManuallyConfirmed(context, "miui_lockscreen"),
            PermissionType.MIUI_LOCKSCREEN_NOTIFY,
            true,
            GuideGroup.POWER
        ))
    }

    // The list is built fresh on every call and holds no cached state. Every caller sees the
    // system as it is at that moment.
    return list
}

/**
 * 判断是否为 MIUI/小米系 设备
 */
fun isMiuiRom(): Boolean = try {
    // SystemProperties is reached by reflection. Any failure here, such as a missing class or
    // method or a blocked access, falls through to the catch branch.
    val clz = Class.forName("android.os.SystemProperties")
    val method = clz.getMethod("get", String::class.java)
    // A null or non-String result becomes an empty string, so the check then relies only on the
    // manufacturer and brand fields.
    val miui = method.invoke(null, "ro.miui.ui.version.name") as? String
    (miui ?: "").isNotEmpty() || Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
        || Build.BRAND.equals("xiaomi", ignoreCase = true)
        || Build.BRAND.equals("redmi", ignoreCase = true)
        || Build.BRAND.equals("poco", ignoreCase = true)
} catch (e: Throwable) {
    // The fallback checks only two fields: a manufacturer of "xiaomi" or a brand of "redmi", both
    // ignoring case.
    Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
        || Build.BRAND.equals("redmi", ignoreCase = true)
}

/**
 * 检查手动确认状态（从 SharedPreferences 读取）
 */
fun isManuallyConfirmed(context: Context, key: String): PermissionState {
    // Confirmation flags live in the private "norvonia_prefs" file. This function only reads
    // them.
    val prefs = context.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE)
    // The key is "perm_manual_ok_" plus the item key, the same name the screen's confirm callback
    // writes. An unset flag defaults to false and gives UNKNOWN rather than MISSING.
    return if (prefs.getBoolean("perm_manual_ok_$key", false)) {
        PermissionState.GRANTED
    } else {
        PermissionState.UNKNOWN
    }
}

/**
 * 获取权限体检报告摘要：已授权数 / 总数
 */
fun getPermissionSummary(activity: Activity): Pair<Int, Int> {
    // Each call repeats every system query and the preferences reads. The Activity is used only as
    // a Context here.
    val permissions = buildPermissionList(activity)
    val granted = permissions.count { it.state == PermissionState.GRANTED }
    // The total depends on the device. For example, it is 9 on a non-MIUI API 31+ phone and 11 on
    // MIUI at the same level, so callers should not assume a fixed count.
    val total = permissions.size
    return Pair(granted, total)
}

/**
 * 用户协议与隐私政策: the policy text that the agreement card on the first onboarding step shows.
 */
@JvmField
val lambdaInstance = a1.i(-1_109_318_425, PairingScreenContent(0), false)
