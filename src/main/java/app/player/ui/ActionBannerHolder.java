package app.player.ui;

import java.util.List;

/**
 * Gère l'état du "bandeau" qui affiche un titre et une liste d'actions.
 */
public final class ActionBannerHolder {
    // 1. État contenant les données du bandeau (null tant qu'aucun bandeau n'a été affiché)
    public final v0.a1_2 banner = v0.d_2.P(null, v0.o0.i);

    // 2. Méthode pour afficher le bandeau avec un titre et une liste d'actions (liste vide ignorée)
    public final void showBanner(String str, List actions) {
        u9.j_2.f(str, "titre");
        u9.j_2.f(actions, "actions");
        // An empty list leaves the current banner as it is. This class never sets banner back to
        // null, so once a banner is shown it is only ever replaced.
        if (!actions.isEmpty()) {
            // 3. Création du contenu du bandeau avec le titre et les actions
            MenuContext menuContext = new MenuContext(str, actions);
            // 4. Mise à jour de l’état -> déclenche la recomposition UI
            this.banner.setValue(menuContext);
        }
    }
}
