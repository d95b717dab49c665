package app.radio;

/**
 * Holds only the constant, and this block runs once at class load.
 */
public abstract class KeywordList {
   public static final int ZERO_INDEX;

   static {
      ZERO_INDEX = 0;
      // The keyword list is built but not kept.
      a.a_2.L(new String[]{"我", "你", "他", "她", "怎么", "为什么", "什么", "哪", "吗", "呢", "吧", "不", "没", "别", "疼", "痛", "晕", "难受", "不舒服", "帮", "打", "钱", "药", "睡", "吃", "饿", "冷", "热", "几点", "天气", "报警", "救命"});
   }

}
