/*
 * Builds one shared y_2 client at class load from an x_2 given a(5) and b(8, SECONDS).
 */
package app.radio;

import h9.x_2;
import h9.y_2;

import java.util.concurrent.TimeUnit;

public abstract class NetworkConfig {
   public static final y_2 client;

   static {
      x_2 builder = new x_2();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.a(5L);
      builder.b(8L, unit);
      client = new y_2(builder);
   }

}
