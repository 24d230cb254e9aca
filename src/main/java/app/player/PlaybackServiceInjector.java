/*
 * Hilt entry point installed in the service component and tied to PlaybackService, declaring no
 * methods of its own.
 */
package app.player;

import com.evrino.player.data.player.PlaybackService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PlaybackService.class)
public interface PlaybackServiceInjector {
}
