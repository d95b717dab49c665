/*
 * Composable callback that runs one of three contents chosen by classId, passing the stored
 * content and the given composer and returning Unit. Value 0 calls
 * TypographyDefaults.ThemedContent, 1 calls BatteryUiTask.render, and any other value calls
 * RouteScreenKt.ColumnContainer. The two-argument constructor always picks 1; ThemedContent builds
 * one with classId 0 so that it can run itself again.
 */
package ui.theme;

import app.navigation.RouteScreenKt;
import app.persistent.ComposeLambda;
import app.theme.values.BatteryUiTask;

import s0.o_2;
import s0.p;

public final class ContentLambda implements n8.e_2 {
  public final int classId;
  public final ComposeLambda content;

  public ContentLambda(ComposeLambda content, int flags) {
    this.classId = 1;
    float size = BatteryUiTask.size;
    float size2 = BatteryUiTask.size;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    z7.n_2 unit = z7.n_2.a;
    switch (classId) {
      case 0:
        TypographyDefaults.ThemedContent(this.content, (o_2) composer, p.F(7));
        return unit;
      case 1:
        float size = BatteryUiTask.size;
        float size2 = BatteryUiTask.size;
        BatteryUiTask.render(this.content, (o_2) composer, p.F(439));
        return unit;

      default:
        RouteScreenKt.ColumnContainer(this.content, (o_2) composer, p.F(7));
        return unit;
    }
  }

  public ContentLambda(ComposeLambda content, int changed, int classId) {
    this.classId = classId;
    this.content = content;
  }
}
