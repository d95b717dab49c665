package app.ui;

import android.content.Context;

import app.functional.ActionCallback;
import app.functional.Function1;
import app.persistent.ComposeLambda;
import app.util.lazy.Unit;
import app.voice.LazyListScope;
import coroutines.CoroutineScope;
import runtime.MutableState;

/**
 * Implements a one-argument list builder that appends a fixed sequence of items to a lazy list
 * scope, with the sequence chosen by `mode`. The constructor that is called decides the mode: the
 * one taking an `ActionCallback` payload sets mode 0, and the other sets mode 1. Mode 0 adds three
 * items: a login invite header, a shared cached item, and the main screen body. Mode 1 adds eight
 * items covering a profile, a schedule refresh, several summary rows, a list renderer and a
 * footer. Every item is wrapped in a `ComposeLambda` with its own fixed key, and the call order
 * sets the order of the items.
 */
public final class ListContentLambda implements Function1 {
   /**
    * `mode` is set only by the constructors, never by callers, and it selects the branch in
    * `invoke`.
    */
   public final int mode;
   public final ActionCallback onClick;
   public final Context context;
   public final MutableState titleState;
   public final MutableState subtitleState;
   public final CoroutineScope scope;
   public final MutableState countState;
   public final MutableState labelState;
   public final MutableState flagState;
   public final MutableState detailState;
   public final MutableState extraState;
   public final MutableState footerState;
   // an ActionCallback in mode 0, a MutableState otherwise
   public final Object payload;

   /**
    * Sets mode 1. Here `payload` is a state that ends up as the footer's third state.
    */
   public ListContentLambda(ActionCallback onClick, Context context, MutableState titleState, MutableState subtitleState, CoroutineScope scope, MutableState countState, MutableState labelState, MutableState flagState, MutableState detailState, MutableState extraState, MutableState footerState, MutableState payload) {
      this.mode = 1;
      this.onClick = onClick;
      this.context = context;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.scope = scope;
      this.countState = countState;
      this.labelState = labelState;
      this.flagState = flagState;
      this.detailState = detailState;
      this.extraState = extraState;
      this.footerState = footerState;
      this.payload = payload;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.mode) {
         case 0:
            // The payload cast here is safe only because this constructor's mode is 0.
            ActionCallback action = (ActionCallback)this.payload;
            LazyListScope list = (LazyListScope)value;
            LoginInviteItem header = new LoginInviteItem(this.onClick, this.titleState, this.subtitleState, 0);
            // Each call appends one item with a null key. The items appear in the order these
            // calls are made.
            LazyListScope.a(list, (Object)null, new ComposeLambda(-1009636078, header, true), 3);
            // Reuses a single cached lambda instead of building a new one on every call.
            LazyListScope.a(list, (Object)null, CaneHomeScreenKt.cachedLambda03, 3);
            // The main screen body receives most of the shared states together with the payload
            // callback.
            MainScreenItem body = new MainScreenItem(this.scope, this.titleState, this.context, this.subtitleState, this.countState, action, this.labelState, this.flagState, this.detailState, this.extraState, this.footerState);
            LazyListScope.a(list, (Object)null, new ComposeLambda(203607258, body, true), 3);
            break;
         default:
            // In mode 1 the payload is a state, which is passed on to the footer below.
            MutableState state = (MutableState)this.payload;
            LazyListScope items = (LazyListScope)value;
            ProfileListContent profile = new ProfileListContent(this.onClick, this.context, this.titleState, 0);
            LazyListScope.a(items, (Object)null, new ComposeLambda(717031888, profile, true), 3);
            // The schedule refresh item reads the subtitle and count states, and it uses the
            // context and scope to run its work.
            ScheduleRefreshAction refresh = new ScheduleRefreshAction((s0.u0_2) this.subtitleState, this.context, this.scope, (s0.u0_2) this.countState);
            LazyListScope.a(items, (Object)null, new ComposeLambda(-157237703, refresh, true), 3);
            // The second argument selects the row variant. The flag state feeds two rows, variants
            // 2 and 3, and the detail state feeds variant 4.
            SummaryStatItem stat = new SummaryStatItem((s0.u0_2) this.labelState, 1);
            LazyListScope.a(items, (Object)null, new ComposeLambda(-591201384, stat, true), 3);
            ListItemRenderer renderer = new ListItemRenderer(2, this.labelState, this.context);
            LazyListScope.a(items, (Object)null, new ComposeLambda(-1025165065, renderer, true), 3);
            stat = new SummaryStatItem((s0.u0_2) this.flagState, 2);
            LazyListScope.a(items, (Object)null, new ComposeLambda(-1459128746, stat, true), 3);
            stat = new SummaryStatItem((s0.u0_2) this.flagState, 3);
            LazyListScope.a(items, (Object)null, new ComposeLambda(-1893092427, stat, true), 3);
            SummaryStatItem detail = new SummaryStatItem((s0.u0_2) this.detailState, 4);
            LazyListScope.a(items, (Object)null, new ComposeLambda(1967911188, detail, true), 3);
            // The footer combines the extra and footer states with the payload state.
            ProfileListContent footer = new ProfileListContent((s0.u0_2) this.extraState, (s0.u0_2) this.footerState, (s0.u0_2) state);
            LazyListScope.a(items, (Object)null, new ComposeLambda(1533947507, footer, true), 3);
      }

      return Unit.INSTANCE;
   }

   /**
    * Sets mode 0. The parameter order differs from the other constructor (`context` comes after
    * `scope`, and `payload` comes before `countState`), so arguments must be matched by position.
    */
   public ListContentLambda(ActionCallback onClick, MutableState titleState, MutableState subtitleState, CoroutineScope scope, Context context, ActionCallback payload, MutableState countState, MutableState labelState, MutableState flagState, MutableState detailState, MutableState extraState, MutableState footerState) {
      this.mode = 0;
      this.onClick = onClick;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.scope = scope;
      this.context = context;
      this.payload = payload;
      this.countState = countState;
      this.labelState = labelState;
      this.flagState = flagState;
      this.detailState = detailState;
      this.extraState = extraState;
      this.footerState = footerState;
   }
}
