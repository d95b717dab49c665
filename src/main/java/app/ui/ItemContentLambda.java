/*
 * Implements a three-argument composable content block that draws one of two fixed hints depending
 * on `mode`, with the text chosen by `connected`. Mode 0 draws a dot followed by a hint line whose
 * text size is 14 when connected and 12 otherwise. Any other mode emits a box with an entrance
 * transition that holds a settings item, whose subtitle changes with `connected`. Both modes read
 * the changed-flags integer and skip their body when the composer reports nothing to redraw. The
 * first argument is not used.
 */
package app.ui;

import app.functional.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.norvonia.support.NorvoNiaHelpers;
import app.util.lazy.Unit;
import compose.TextJoiner;
import font.TextWeight;
import foundation.BoxKt;
import layout.MeasurePolicy;
import material.TextBlock;
import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.ComposeKeyRef;
import node.ComposeKeyType;
import node.ComposeKeys;
import res.Dimens;
import richtext.TextStyleHolder;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.CompositionScope;
import ui.theme.AppColors;

public final class ItemContentLambda implements Function3 {
   /**
    * `mode` 0 draws the dot-and-hint row; any other value draws the settings entry.
    */
   public final int mode;
   public final boolean connected;

   public ItemContentLambda(int mode, boolean connected) {
      this.mode = mode;
      this.connected = connected;
   }

   @Override
   public Object invoke3(Object itemScope, Object composerObject, Object changedObject) {
      switch (this.mode) {
         case 0:
            Composer composer = (Composer)composerObject;
            // The third argument carries the composer's change flags as an Integer.
            int changed = (Integer)changedObject;
            // skips the body when the composer reports nothing to redraw
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
               NorvoNiaHelpers.Dot(Dimens.dotSize, composer, 6);
               TextStyleHolder style;
               // Only the text size depends on the connection; the weight and the text itself stay
               // the same.
               if (this.connected) {
                  style = CaneHomeScreenKt.createSizedTextStyle(14, TextWeight.preset);
               } else {
                  style = CaneHomeScreenKt.createSizedTextStyle(12, TextWeight.preset);
               }

               TextBlock.show("拐杖连上时声音从拐杖喇叭出来；没连上就从手机放。", null, AppColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 131066);
            } else {
               composer.T();
            }
            break;
         default:
            composer = (Composer)composerObject;
            int flags = (Integer)changedObject;
            if (composer.Q(flags & 1, (flags & 17) != 16)) {
               Modifier modifier = NorvoNiaHelpers.entranceTransition(1, 54, ModifierCompanion.INSTANCE, composer);
               MeasurePolicy measurePolicy = BoxKt.d(Alignment.i, false);
               // The hash of the composer's long key is stored on the node below so that later
               // recompositions can compare against it.
               int keyHash = Long.hashCode(composer.T);
               // The current locals and the materialized modifier are captured before the node is
               // emitted, because both are written into it right afterwards.
               CompositionScope locals = composer.l();
               Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
               ComposeKeyType factory = ComposeKeys.nodeFactory;
               // emits the box node, creating it only while inserting
               composer.b0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.l0();
               }

               ComposeRuntime.set(measurePolicy, ComposeKeys.setMeasurePolicy, composer);
               ComposeRuntime.set(locals, ComposeKeys.setLocals, composer);
               ComposeKeyRef keyHashSetter = ComposeKeys.setKeyHash;
               // The key hash is written when inserting, or when the stored value differs, so an
               // unchanged recomposition skips the write.
               if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                  TextJoiner.update(keyHash, composer, keyHash, keyHashSetter);
               }

               ComposeRuntime.set(materialized, ComposeKeys.setModifier, composer);
               String subtitle;
               if (this.connected) {
                  subtitle = "摔倒时他们手机上也会响";
               } else {
                  subtitle = "连上之后，摔倒时他们手机上也会响";
               }

               // The settings item is emitted after the box's setters and before `p(true)`, so it
               // is placed inside the box.
               NorvoNiaHelpers.SettingsItem("家人", null, null, null, subtitle, composer, 6, 14);
               composer.p(true);
            } else {
               composer.T();
            }
      }

      return Unit.INSTANCE;
   }
}
