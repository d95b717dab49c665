/*
 * Four content categories; Track.isRadio checks a track's kind against RADIO.
 */
package app.radio;

public enum ContentKind {
   SONG,
   OPERA,
   STORY,
   RADIO;

   ContentKind() {
   }
}
