/*
 * Immutable value holding title, author, url and seconds, with value equality over all four
 * fields.
 */
package app.radio;

import kotlin.jvm.internal.Intrinsics;
import a5.d_2;

public final class FoundResult {
   public final String title;
   public final String author;
   public final String url;
   public final int seconds;

   /**
    * title and author are null-checked but url is not, so url may be null; equals compares it with
    * the null-safe Intrinsics.areEqual. Note that seconds comes first in the parameter list.
    */
   public FoundResult(int seconds, String title, String author, String url) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(author, "author");
      this.title = title;
      this.author = author;
      this.url = url;
      this.seconds = seconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FoundResult)) {
         return false;
      } else {
         FoundResult that = (FoundResult)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.author, that.author)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else {
            return this.seconds == that.seconds;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds title, author and url through a5.d_2.d with multiplier 31 and adds the hash of
      // seconds last, covering the same four fields that equals compares.
      int hash = d_2.d(d_2.d(this.title.hashCode() * 31, 31, this.author), 31, this.url);
      return Integer.hashCode(this.seconds) + hash;
   }

   @Override
   public final String toString() {
      return "Found(title=" + this.title + ", author=" + this.author + ", url=" + this.url + ", seconds=" + this.seconds + ')';
   }
}
