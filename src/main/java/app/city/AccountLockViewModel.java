/*
 * Hilt view model that stores a LectureStreamLock as verrou and a TvLinkApi as comptes, each first
 * passed with its label to u9.j_2.f.
 */
package app.city;

import androidx.lifecycle.ViewModel;

import app.account.LectureStreamLock;
import app.account.TvLinkApi;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class AccountLockViewModel extends ViewModel {
    public final TvLinkApi comptes;
    public final LectureStreamLock verrou;

    public AccountLockViewModel(LectureStreamLock lectureStreamLock, TvLinkApi comptes) {
        u9.j_2.f(lectureStreamLock, "verrou");
        u9.j_2.f(comptes, "comptes");
        this.verrou = lectureStreamLock;
        this.comptes = comptes;
    }
}
