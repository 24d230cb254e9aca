package app.player.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gère l'état du "bandeau" qui affiche un titre et une liste d'actions.
 */
public final class ActionBannerHolder {
    // 1. État contenant les données du bandeau (null tant qu'aucun bandeau n'a été affiché)
    public final MutableState banner = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    // 2. Méthode pour afficher le bandeau avec un titre et une liste d'actions (liste vide ignorée)
    public final void showBanner(String title, List actions) {
        Intrinsics.checkNotNullParameter(title, "titre");
        Intrinsics.checkNotNullParameter(actions, "actions");
        // An empty list leaves the current banner as it is. This class never sets banner back to
        // null; ActionBannerHost's dismiss callback does.
        if (!actions.isEmpty()) {
            // 3. Création du contenu du bandeau avec le titre et les actions
            MenuContext menuContext = new MenuContext(title, actions);
            // 4. Mise à jour de l’état -> déclenche la recomposition UI
            this.banner.setValue(menuContext);
        }
    }
}
