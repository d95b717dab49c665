/*
 * Acts as one function object whose behavior is chosen by the case index given at construction.
 * Each call of d casts its argument to the type that case expects, null-checks it where the case
 * does, and returns either a derived value or the shared z7.n_2.a result after a side effect. The
 * cases fall into groups: key extractors for list items, draw callbacks for a gradient line and a
 * layered disc, converters between Chinese number words and digit strings, voice status updates,
 * and a rotation keyframe setup. Several cases share the local index counter and rely on it
 * starting at zero on each call.
 */
package app.state;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import a8.b0_2;

import alarm.AlarmEntry;

import app.reminder.ReminderItem;

import app.text.TextJoiner;

import ui.theme.AppColors;
import ui.theme.GradientPresets;

import app.ui.ExecutorLifecycleCallback;

import app.voice2.ChineseNumerals;
import app.voice2.SpokenNumerals;
import app.voice2.ConnectionState;
import app.voice2.VoiceHintTask;
import app.voice2.VoiceListener;
import app.voice2.VoiceOption;

import com.fennevia.norvonia.core.ProductEntry;
import com.fennevia.norvonia.core.Turn;
import com.fennevia.norvonia.voice.BiliAudioProxy;
import com.fennevia.norvonia.voice.VoiceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import n1.d0_2;
import n1.q0_2;
import n1.s_2;
import n1.z_2;

import n2.u_2;
import n2.v_2;
import n2.w_2;

import org.json.JSONObject;

import s0.f0_2;


public final class DispatchLambda implements n8.c_2 {
   /**
    * Fixed per instance; values 0 through 28 select a case, and any other value, negatives
    * included, falls through to the default branch.
    */
   public final int caseIndex;

   public DispatchLambda(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object d(Object obj) {
      int caseIndex = this.caseIndex;
      // Fallback for the number-to-words cases when a digit group does not parse as a long, so
      // unparsable or empty input is spoken as zero.
      long defaultNumber = 0L;
      // Reused as the loop counter in cases 1, 7 and 8 and as the minute holder in case 18; each
      // of those needs it to be zero at entry.
      int index = 0;
      switch (caseIndex) {
         case 0:
            // Case 0 returns its argument unchanged.
            return obj;
         case 1:
            // Forward the value to every registered observer while holding the lock
            synchronized (e1.n_2.c) {
               Object observers = e1.n_2.i;
               // The size is read once before the loop, so the loop assumes the callbacks it runs
               // do not add or remove observers.
               int size = ((Collection)observers).size();
               for (; index < size; index++) {
                  ((n8.c_2)((List)observers).get(index)).d(obj);
               }
            }
            return z7.n_2.a;
         case 2:
            {
               e1.l_2 ids = (e1.l_2)obj;
               return z7.n_2.a;
            }
         case 3:
            {
               JSONObject json = (JSONObject)obj;
               Intrinsics.checkNotNullParameter(json, "it");
               // optInt returns 0 when the id field is missing, so all such JSON items produce the
               // same key.
               return TextJoiner.formatWithLetter(json.optInt("id"), "c");
            }
         case 4:
            {
               AlarmEntry entry = (AlarmEntry)obj;
               Intrinsics.checkNotNullParameter(entry, "it");
               return entry.id;
            }
         case 5:
            {
               Turn turn = (Turn)obj;
               Intrinsics.checkNotNullParameter(turn, "it");
               // Composite key in the form timestamp|source|userText; two turns share a key only
               // when all three fields match, e.g. timestamp 5, source user and text hi give
               // 5|user|hi.
               return new StringBuilder().append(turn.timestamp).append('|').append(turn.source).append('|').append(turn.userText).toString();
            }
         case 6:
            {
               ProductEntry entry = (ProductEntry)obj;
               Intrinsics.checkNotNullParameter(entry, "it");
               return entry.kind.label;
            }
         case 7:
            {
               // Thin horizontal gradient line drawn 44px above the bottom edge
               p1.d_2 scope = (p1.d_2)obj;
               Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
               // scope.e() packs the width as float bits in the high 32 bits and the height in the
               // low 32 bits; the line's y position is the height minus scope.x(44).
               float lineY = Float.intBitsToFloat((int)(scope.e() & 0xffffffffL)) - scope.x(44);
               d0_2 accentGradient = GradientPresets.accentGradient;
               Float.intBitsToFloat((int)(scope.e() >> 32));
               // The five stops mirror around the middle: the same edge color at 0 and 1, the
               // highlight at 0.28 alpha at 0.16 and 0.84, and a color at 0.66 alpha at 0.5, so
               // the line fades toward both ends.
               z7.f_2[] stops = new z7.f_2[5];
               Float stopStart = 0.0F;
               long edge = s_2.f;
               s_2 startColor = new s_2(edge);
               stops[0] = new z7.f_2(stopStart, startColor);
               Float stopFadeIn = 0.16F;
               long highlight = AppColors.highlight;
               long fadeInValue = s_2.b(0.28F, highlight);
               s_2 fadeInColor = new s_2(fadeInValue);
               stops[1] = new z7.f_2(stopFadeIn, fadeInColor);
               Float stopMiddle = 0.5F;
               long middleValue = s_2.b(0.66F, z_2.d(4294951024L));
               s_2 middleColor = new s_2(middleValue);
               stops[2] = new z7.f_2(stopMiddle, middleColor);
               Float stopFadeOut = 0.84F;
               long fadeOutValue = s_2.b(0.28F, highlight);
               s_2 fadeOutColor = new s_2(fadeOutValue);
               stops[3] = new z7.f_2(stopFadeOut, fadeOutColor);
               Float stopEnd = 1.0F;
               s_2 endColor = new s_2(edge);
               stops[4] = new z7.f_2(stopEnd, endColor);
               z7.f_2[] stopsCopy = Arrays.copyOf(stops, 5);
               // Points are packed like the size, x high and y low; going from (0, 0) to
               // (+infinity, 0) makes the gradient run horizontally across the full width.
               long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
               long end = (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                     | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
               int colorCount = stopsCopy.length;
               ArrayList colors = new ArrayList<>(colorCount);
               for (int i = 0; i < colorCount; i++) {
                  long colorValue = ((s_2)stopsCopy[i].j).a;
                  colors.add(new s_2(colorValue));
               }
               int offsetCount = stopsCopy.length;
               ArrayList offsets = new ArrayList<>(offsetCount);
               // Continues from index, which is still zero here because nothing earlier in this
               // case advances it.
               for (; index < offsetCount; index++) {
                  offsets.add(Float.valueOf(((Number)stopsCopy[index].i).floatValue()));
               }
               d0_2 gradient = new d0_2(colors, offsets, start, end);
               // The bar starts scope.x(1.5) above lineY, spans the full width and is scope.x(2.5)
               // tall.
               float top = lineY - scope.x((float)1.5);
               long topLeft = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
               float width = Float.intBitsToFloat((int)(scope.e() >> 32));
               float height = scope.x((float)2.5);
               p1.d_2.f(scope, gradient, topLeft,
                     (long)Float.floatToRawIntBits(width) << 32
                     | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, 120);
               return z7.n_2.a;
            }
         case 8:
            {
               // Round disc with concentric rings, a sheen and a small center dot
               p1.d_2 scope = (p1.d_2)obj;
               Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
               float radius = m1.e_2.b(scope.e()) / 2.0F;
               long radiusBits = Float.floatToRawIntBits(radius);
               // Putting the radius in both halves places the center at (radius, radius).
               long center = 0xffffffffL & Float.floatToRawIntBits(radius) | radiusBits << 32;
               s_2[] discColors = new s_2[2];
               long outerLight = z_2.d(4280954682L);
               discColors[0] = new s_2(outerLight);
               long outerDark = z_2.d(4278914580L);
               discColors[1] = new s_2(outerDark);
               scope.M(h6.g_2.n(a.a_2.L(discColors), center, radius, 8), radius, center);
               // Six rings shrink from 0.94 to 0.64 of the radius in steps of 0.06; even positions
               // draw at 0.1 alpha and odd ones at 0.05, so with radius 100 the rings sit at 94,
               // 88, 82, 76, 70 and 64, alternating stronger and fainter.
               for (Object ringScale : a.a_2.L(new Float[]{0.94F, 0.88F, 0.82F, 0.76F, 0.7F, 0.64F})) {
                  int next = index + 1;
                  if (index < 0) {
                     a.a_2.W();
                     throw null;
                  }
                  float scale = ((Number)ringScale).floatValue();
                  long ringBase = s_2.c;
                  p1.d_2.A(scope, s_2.b(index % 2 == 0 ? 0.1F : 0.05F, ringBase), radius * scale, center,
                        new p1.h_2(scope.x((float)1.2), 0.0F, 0, 0, 30), 104);
                  index = next;
               }
               s_2[] sheenColors = new s_2[3];
               long edge = s_2.f;
               sheenColors[0] = new s_2(edge);
               long baseColor = s_2.c;
               long sheen = s_2.b(0.12F, baseColor);
               sheenColors[1] = new s_2(sheen);
               sheenColors[2] = new s_2(edge);
               List sheenList = a.a_2.L(sheenColors);
               scope.X(new q0_2(sheenList), p1.d_2.x0(scope.e(), 0L), p1.g_2.a);
               // The inner disc uses 34 percent of the radius and the final dot 4 percent; with
               // radius 100 they measure 34 and 4.
               float innerRadius = 0.34F * radius;
               s_2[] innerColors = new s_2[2];
               long innerLight = AppColors.centerLight;
               innerColors[0] = new s_2(innerLight);
               long innerDark = AppColors.centerDark;
               innerColors[1] = new s_2(innerDark);
               scope.M(h6.g_2.n(a.a_2.L(innerColors), center, innerRadius, 8), innerRadius, center);
               p1.d_2.A(scope, s_2.b(0.18F, baseColor), innerRadius, center, new p1.h_2(scope.x(1), 0.0F, 0, 0, 30), 104);
               p1.d_2.A(scope, z_2.d(4278914580L), 0.04F * radius, center, null, 120);
               return z7.n_2.a;
            }
         case 9:
            {
               ReminderItem item = (ReminderItem)obj;
               Intrinsics.checkNotNullParameter(item, "it");
               return item.id;
            }
         case 10:
            {
               VoiceOption option = (VoiceOption)obj;
               Intrinsics.checkNotNullParameter(option, "it");
               return option.name;
            }
         case 11:
            Intrinsics.checkNotNullParameter((f0_2)obj, "$this$DisposableEffect");
            // The receiver is only null-checked; the returned callback is built with argument 0.
            return new ExecutorLifecycleCallback(0);
         case 12:
            {
               VoiceOption option = (VoiceOption)obj;
               Intrinsics.checkNotNullParameter(option, "it");
               return option.name;
            }
         case 13:
            return BiliAudioProxy.refererFor((String)obj);
         case 14:
            {
               // Parse a spoken Chinese decimal number and format it as digits
               w8.e_2 match = (w8.e_2)obj;
               Intrinsics.checkNotNullParameter(match, "m");
               String text = match.c();
               // 点 separates the integer and fractional parts; without it the whole match goes to
               // parseChineseNumber64 as a single number.
               int pointIndex = StringsKt.indexOf(text, '点', 0, false);
               double value;
               if (pointIndex >= 0) {
                  String integerText = text.substring(0, pointIndex);
                  Intrinsics.checkNotNullExpressionValue(integerText, "substring(...)");
                  double integerPart = ChineseNumerals.parseChineseNumber64(integerText);
                  String fractionText = text.substring(pointIndex + 1);
                  Intrinsics.checkNotNullExpressionValue(fractionText, "substring(...)");
                  int length = fractionText.length();
                  double fraction = 0.0;
                  double place = 0.1;
                  // Each fractional character is read as one digit with place value 0.1, then 0.01
                  // and so on, and the loop stops at the first character that is not a digit word;
                  // for 三点一四 the integer part comes from parsing 三 and the loop adds 0.1, then
                  // 0.04.
                  for (int i = 0; i < length; i++) {
                     int digit;
                     switch (fractionText.charAt(i)) {
                        case '〇':
                        case '零':
                           digit = 0;
                           break;
                        case '一':
                        case '幺':
                           digit = 1;
                           break;
                        case '七':
                           digit = 7;
                           break;
                        case '三':
                           digit = 3;
                           break;
                        case '两':
                        case '二':
                           digit = 2;
                           break;
                        case '九':
                           digit = 9;
                           break;
                        case '五':
                           digit = 5;
                           break;
                        case '八':
                           digit = 8;
                           break;
                        case '六':
                           digit = 6;
                           break;
                        case '四':
                           digit = 4;
                           break;
                        default:
                           digit = -1;
                           break;
                     }
                     if (digit < 0) {
                        break;
                     }
                     fraction = digit * place + fraction;
                     place /= (double)10;
                  }
                  value = integerPart + fraction;
               } else {
                  value = ChineseNumerals.parseChineseNumber64(text);
               }
               // A value within 1e-9 of a whole number and below 1e15 in magnitude prints as a
               // long without a decimal point, so 5.0 becomes 5; any other value keeps Double's
               // default text, which can show floating-point rounding.
               return Math.abs(value - Math.rint(value)) < 1e-09 && Math.abs(value) < 1E15
                     ? String.valueOf((long)Math.rint(value)) : String.valueOf(value);
            }
         case 15:
            {
               w8.e_2 match = (w8.e_2)obj;
               Intrinsics.checkNotNullParameter(match, "m");
               String text = match.c();
               // Case 15 goes the other way, from digits to spoken Chinese: the integer part
               // becomes a number word and each fractional digit is spelled out after 点, so 3.5
               // becomes numberToChinese(3), then 点, then digitsToChinese of 5.
               int pointIndex = StringsKt.indexOf(text, '.', 0, false);
               String spoken;
               if (pointIndex >= 0) {
                  String[] digitChars = SpokenNumerals.DIGIT_CHARS;
                  String integerText = text.substring(0, pointIndex);
                  Intrinsics.checkNotNullExpressionValue(integerText, "substring(...)");
                  Long integerValue = StringsKt.toLongOrNull(integerText);
                  // An integer part that is empty, as in .5, or too large for a long, is spoken as
                  // zero.
                  String integerPart = SpokenNumerals.numberToChinese(integerValue != null ? integerValue.longValue() : defaultNumber);
                  String fractionText = text.substring(pointIndex + 1);
                  Intrinsics.checkNotNullExpressionValue(fractionText, "substring(...)");
                  spoken = integerPart + "点" + SpokenNumerals.digitsToChinese(fractionText, false);
               } else {
                  String[] digitChars = SpokenNumerals.DIGIT_CHARS;
                  Long integerValue = StringsKt.toLongOrNull(text);
                  spoken = SpokenNumerals.numberToChinese(integerValue != null ? integerValue.longValue() : defaultNumber);
               }
               return spoken;
            }
         case 16:
            Intrinsics.checkNotNullParameter((String)obj, "it");
            return z7.n_2.a;
         case 17:
            {
               Object[] formatArgs = new Object[1];
               Byte value = (Byte)obj;
               formatArgs[0] = value;
               value.byteValue();
               // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte as
               // unsigned, so -1 gives ff and 10 gives 0a.
               return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            }
         case 18:
            {
               w8.e_2 match = (w8.e_2)obj;
               Intrinsics.checkNotNullParameter(match, "m");
               // Group 1 holds the hour and group 2 the minute; a group that does not parse counts
               // as zero.
               Integer hourValue = StringsKt.toIntOrNull((String)((b0_2)match.a()).get(1));
               int hour = hourValue != null ? hourValue.intValue() : 0;
               Integer minuteValue = StringsKt.toIntOrNull((String)((b0_2)match.a()).get(2));
               if (minuteValue != null) {
                  index = minuteValue;
               }
               // A zero minute ends in 整 instead of a minute word, so hour 7 with minute 0 reads
               // as the hour word, 点, 整, while minute 30 appends the spoken 30 with the 分 suffix.
               return SpokenNumerals.numberToChinese(hour) + "点" + (index == 0 ? "整" : TextJoiner.withSuffix(SpokenNumerals.numberToChinese(index), "分"));
            }
         case 19:
            {
               w8.e_2 match = (w8.e_2)obj;
               Intrinsics.checkNotNullParameter(match, "m");
               String[] digitChars = SpokenNumerals.DIGIT_CHARS;
               // Group 1 is the integer part, spoken as a number, and group 2 holds the fractional
               // digits, which are spelled out one by one after 点.
               Long integerValue = StringsKt.toLongOrNull((String)((b0_2)match.a()).get(1));
               return SpokenNumerals.numberToChinese(integerValue != null ? integerValue.longValue() : defaultNumber) + "点"
                     + SpokenNumerals.digitsToChinese((String)((b0_2)match.a()).get(2), false);
            }
         case 20:
            {
               w8.e_2 match = (w8.e_2)obj;
               String[] digitChars = SpokenNumerals.DIGIT_CHARS;
               Intrinsics.checkNotNullParameter(match, "m");
               String text = (String)((b0_2)match.a()).get(1);
               // 百分之 is placed first, so 12.5 yields 百分之, numberToChinese(12), 点 and the spelled
               // digit 5, while 40 yields 百分之 joined to numberToChinese(40).
               int pointIndex = StringsKt.indexOf(text, '.', 0, false);
               String spoken;
               if (pointIndex >= 0) {
                  String integerText = text.substring(0, pointIndex);
                  Intrinsics.checkNotNullExpressionValue(integerText, "substring(...)");
                  Long integerValue = StringsKt.toLongOrNull(integerText);
                  String integerPart = SpokenNumerals.numberToChinese(integerValue != null ? integerValue.longValue() : defaultNumber);
                  String fractionText = text.substring(pointIndex + 1);
                  Intrinsics.checkNotNullExpressionValue(fractionText, "substring(...)");
                  spoken = "百分之" + integerPart + "点" + SpokenNumerals.digitsToChinese(fractionText, false);
               } else {
                  Long integerValue = StringsKt.toLongOrNull(text);
                  spoken = TextJoiner.join("百分之", SpokenNumerals.numberToChinese(integerValue != null ? integerValue.longValue() : defaultNumber));
               }
               return spoken;
            }
         case 21:
            {
               VoiceActivity listener = (VoiceActivity)obj;
               Intrinsics.checkNotNullParameter(listener, "it");
               ConnectionState state = ConnectionState.READY;
               // Cases 21 and 24 are identical: both show the READY status with the same caption.
               listener.showStatus(state, "小波在说");
               return z7.n_2.a;
            }
         case 22:
            {
               VoiceActivity listener = (VoiceActivity)obj;
               Intrinsics.checkNotNullParameter(listener, "it");
               VoiceActivity activity = listener;
               // Cases 22 and 23 are identical; runOnUiThread makes the hint task run on the main
               // thread even when this is called from another thread.
               activity.runOnUiThread(new VoiceHintTask(activity, 1));
               return z7.n_2.a;
            }
         case 23:
            {
               VoiceActivity listener = (VoiceActivity)obj;
               Intrinsics.checkNotNullParameter(listener, "it");
               VoiceActivity activity = listener;
               activity.runOnUiThread(new VoiceHintTask(activity, 1));
               return z7.n_2.a;
            }
         case 24:
            {
               VoiceActivity listener = (VoiceActivity)obj;
               Intrinsics.checkNotNullParameter(listener, "it");
               ConnectionState state = ConnectionState.READY;
               listener.showStatus(state, "小波在说");
               return z7.n_2.a;
            }
         case 25:
            u_2.b((w_2)obj, 0);
            return z7.n_2.a;
         case 26:
            {
               w_2 receiver = (w_2)obj;
               return z7.n_2.a;
            }
         case 27:
            {
               // One full turn in quarter steps over six seconds, pausing at each quarter
               t.f0_2 keyframes = (t.f0_2)obj;
               // The angles are held in pairs: each quarter turn is reached 300 after the previous
               // hold ends and kept for 1200, e.g. 90 from 300 to 1500 and 180 from 1800 to 3000,
               // ending with 360 from 4800 to 6000, the value set here.
               keyframes.a = 6000;
               Float quarter = 90.0F;
               keyframes.a(quarter, 300).b = r0.k_2.a;
               keyframes.a(quarter, 1500);
               Float half = 180.0F;
               keyframes.a(half, 1800);
               keyframes.a(half, 3000);
               Float threeQuarters = 270.0F;
               keyframes.a(threeQuarters, 3300);
               keyframes.a(threeQuarters, 4500);
               Float full = 360.0F;
               keyframes.a(full, 4800);
               keyframes.a(full, 6000);
               return z7.n_2.a;
            }
         case 28:
            {
               w_2 receiver = (w_2)obj;
               v_2 key = n2.s_2.l;
               u8.d_2 property = u_2.a[5];
               // Stores TRUE under n2.s_2.l on the receiver.
               receiver.a(key, Boolean.TRUE);
               return z7.n_2.a;
            }
         default:
            {
               w_2 receiver = (w_2)obj;
               float value = q0.a_2.a;
               return z7.n_2.a;
            }
      }
   }
}
