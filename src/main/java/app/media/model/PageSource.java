/*
 * Abstract LocalPlaylistCheck subclass that adds one abstract member, getSize, for subclasses to
 * report a count.
 */
package app.media.model;

public abstract class PageSource extends LocalPlaylistCheck {
  public abstract int getSize();
}
