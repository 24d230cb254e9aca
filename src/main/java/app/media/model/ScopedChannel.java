/*
 * Joins a scope and a channel into one object: g forwards to the channel and m returns the scope's
 * m(), so the same instance can be passed wherever either fa.z_2 or ha.y_2 is expected.
 */
package app.media.model;

public final class ScopedChannel implements fa.z_2, ha.y_2 {
  public final ha.h_2 channel;
  
  public final fa.z_2 scope;
  
  public ScopedChannel(fa.z_2 scope, ha.h_2 channel) {
    this.channel = channel;
    this.scope = scope;
  }
  
  @Override
  public final Object g(i9.c_2 continuation, Object element) {
    return this.channel.g(continuation, element);
  }
  
  @Override
  public final i9.h_2 m() {
    return this.scope.m();
  }
  
  @Override
  public final Object k(Object element) {
    throw null;
  }
}
