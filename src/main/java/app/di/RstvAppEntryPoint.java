/*
 * Empty entry point installed in SingletonComponent and linked to RSTVApp;
 * SingletonComponentHolder implements it.
 */
package app.di;

import com.evrino.player.RSTVApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {SingletonComponent.class})
@OriginatingElement(topLevelClass = RSTVApp.class)
@GeneratedEntryPoint
public interface RstvAppEntryPoint {
}
