/*
 * Names two choices, launching or skipping an initial refresh, with no behaviour attached to
 * either value.
 */
package app.media.model;

public enum InitialRefreshPolicy {
  LAUNCH_INITIAL_REFRESH, SKIP_INITIAL_REFRESH;
}
