package app.background;

import com.evrino.player.data.system.DemarrageAppareilReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Point d'entrée pour le BootReceiver */
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DemarrageAppareilReceiver.class)
public interface BootReceiverEntryPoint {
}
