package app.viewmodel;

import o8.m_2;

public final class Initializer {
   public final o8.e_2 key;
   public final n8.c_2 initializer;

   /**
    * The factory compares key with the requested class's key, and the first match wins.
    */
   public Initializer(o8.e_2 key, n8.c_2 initializer) {
      m_2.e(initializer, "initializer");
      this.key = key;
      this.initializer = initializer;
   }
}
