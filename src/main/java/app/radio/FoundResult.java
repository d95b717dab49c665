package app.radio;

import a5.d_2;

import o8.m_2;

public final class FoundResult {
   public final String title;
   public final String author;
   public final String url;
   public final int seconds;

   /**
    * The argument order starts with seconds, unlike the field order and toString.
    */
   public FoundResult(int seconds, String title, String author, String url) {
      m_2.e(title, "title");
      m_2.e(author, "author");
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
         if (!m_2.a(this.title, that.title)) {
            return false;
         } else if (!m_2.a(this.author, that.author)) {
            return false;
         } else if (!m_2.a(this.url, that.url)) {
            return false;
         } else {
            return this.seconds == that.seconds;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields as equals, in the same order, so the two stay consistent.
      int hash = d_2.d(d_2.d(this.title.hashCode() * 31, 31, this.author), 31, this.url);
      return Integer.hashCode(this.seconds) + hash;
   }

   @Override
   public final String toString() {
      return "Found(title=" + this.title + ", author=" + this.author + ", url=" + this.url + ", seconds=" + this.seconds + ')';
   }
}
