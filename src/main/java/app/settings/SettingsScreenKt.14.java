package app.settings;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.activation3.InjectedPlaylist;
import app.collections.CollectionUtils2;
import app.composable.ComposableLambdaFactory;
import app.dialog.DialogComposables;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.intrinsics.Intrinsics;
import app.labels.ButtonLabel;
import app.layout.Arrangement;
import app.layout.ArrangementSpacing;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.recompose.ScreenRestartLambda;
import app.runtime.HashUtils;
import app.search2.StringExtensions;
import app.settings2.HomeViewModel;
import app.settings2.PlaylistDeleteScreen;
import app.settings2.PlaylistListContent2;
import app.settings2.PlaylistPasswordScreen;
import app.settings2.PlaylistRenameContent;
import app.settings2.ResetFieldsAction;
import app.settings2.SyncStatusLoader;
import app.store.AnimatedState;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.ComposeRuntimeKt;
import app.store.EmptyState;
import app.store.MutableState;
import app.textinput.TokenHolder;
import app.theme.AppThemePalette;
import app.theme.ThemeLocals;
import app.ui.ComposeScreens;
import app.ui3.StateSetterAction;
import app.vector.ImageVector;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.data.network.XtreamAccountResponse;
import com.evrino.player.data.network.XtreamUserInfo;
import com.evrino.pro.player.R;

import java.util.List;

/**
 * Holds the account and status section of the settings screen, written directly against the
 * composer's group and remembered-slot API.
 */
public abstract class SettingsScreenKt {

	public static ImageVector cachedImageVector;

	/**
	 * Shows the account status, version, sync and expiry details above the playlist list, plus the
	 * password, delete and rename dialogs. Each dialog opens when its remembered entity state is
	 * non-null.
	 */
	public static final void AccountStatusSection(HomeViewModel viewModel, ActionCallback onRefresh, ActionCallback onSync, ActionCallback onAddXtream, ActionCallback onAddM3u, Composer composer, int changed) {
		try {
			EmptyState emptyState = EmptyState.DEFAULT_POLICY;
			composer.startRestartGroup(1273345306);
			// Each parameter gets two bits: the higher bit when its instance changed, the lower
			// one when not. For example, viewModel sets 4 if changed and 2 if unchanged.
			int $dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16) | (composer.changedInstance(onSync) ? 256 : 128) | (composer.changedInstance(onAddXtream) ? 2048 : 1024) | (composer.changedInstance(onAddM3u) ? 16384 : 8192);
			// 9363 masks bit 0 plus the five "unchanged" bits. The body is skipped only when all
			// five inputs are unchanged, bit 0 is clear and the composer allows skipping.
			if (($dirty & 9363) != 9362 || !composer.getSkipping()) {
				Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
				composer.startReplaceGroup(-656264075);
				Object obj2 = composer.rememberedValue();
				EmptyState emptyState2 = ComposerDefaults.EMPTY;
				// The version name is read once for this slot and kept across recompositions. A
				// null versionName shows as "—".
				if (obj2 == emptyState2) {
					String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
					obj2 = str == null ? "—" : str;
					composer.updateRememberedValue(obj2);
				}
				String appVersion = (String) obj2;
				composer.end(false);
				MutableState deviceModel$delegate = ComposeRuntimeKt.collectAsState(viewModel.deviceModel, composer);
				final MutableState expiryDate$delegate = ComposeRuntimeKt.collectAsState(viewModel.expiryDate, composer);
				AnimatedState cacheTtl$delegate = ComposeRuntimeKt.collectAsState(viewModel.cacheTtl, composer);
				composer.startReplaceGroup(-656244086);
				boolean restartKeysEqual2 = composer.changedInstance(viewModel);
				Object obj3 = composer.rememberedValue();
				// The loader is rebuilt when a different viewModel instance arrives, so
				// produceState never keeps using an old one.
				if (restartKeysEqual2 || obj3 == emptyState2) {
					obj3 = new SyncStatusLoader(2, null, viewModel);
					composer.updateRememberedValue(obj3);
				}
				Function2 function2 = (Function2) obj3;
				composer.end(false);
				MutableState syncText$delegate = ComposeRuntimeKt.produceState("—", function2, composer);
				final MutableState apiError$delegate = ComposeRuntimeKt.collectAsState(viewModel.errorMessage, composer);
				final MutableState playlists$delegate = ComposeRuntimeKt.collectAsState(viewModel.playlists, composer);
				final MutableState channelList$delegate = ComposeRuntimeKt.collectAsState(viewModel.channelList, composer);
				final MutableState homeRail$delegate = ComposeRuntimeKt.collectAsState(viewModel.homeRail, composer);
				composer.startReplaceGroup(-656206167);
				boolean restartKeysEqual3 = composer.changedInstance(viewModel);
				Object obj4 = composer.rememberedValue();
				if (restartKeysEqual3 || obj4 == emptyState2) {
					obj4 = new SyncStatusLoader(0, null, viewModel);
					composer.updateRememberedValue(obj4);
				}
				Function2 function22 = (Function2) obj4;
				composer.end(false);
				MutableState expiryText$delegate = ComposeRuntimeKt.produceState("—", function22, composer);
				// Expiry values are compared in epoch seconds, so milliseconds are cut down here.
				long nowSec = System.currentTimeMillis() / 1000;
				boolean lifetime = Intrinsics.areEqual((String) deviceModel$delegate.getValue(), "lifetime");
				int daysLeft = -1;
				int activationDaysLeft;
				// -1 means no countdown. This covers the "lifetime" status and any expiry of zero
				// or below.
				if (lifetime || ((Number) expiryDate$delegate.getValue()).longValue() <= 0) {
					activationDaysLeft = -1;
				} else {
					// Whole days are truncated and past dates clamp to 0. For example, expiry =
					// now + 90000 gives 90000 / 86400 = 1.
					activationDaysLeft = Math.max(0, (int) ((((Number) expiryDate$delegate.getValue()).longValue() - nowSec) / 86400));
				}
				XtreamAccountResponse xtreamAccountResponse = (XtreamAccountResponse) apiError$delegate.getValue();
				composer.startReplaceGroup(-656184326);
				// The exp_date is parsed again only when the response no longer equals the
				// previous one.
				boolean accountChanged = composer.changed(xtreamAccountResponse);
				Object obj5 = composer.rememberedValue();
				if (accountChanged || obj5 == emptyState2) {
					XtreamAccountResponse response = (XtreamAccountResponse) apiError$delegate.getValue();
					XtreamUserInfo xtreamUserInfo;
					String expDate;
					Long tsXtream;
					long parsedExp;
					// A null response, missing user_info, missing exp_date or non-numeric exp_date
					// all give 0.
					if (response != null && (xtreamUserInfo = response.getUser_info()) != null
							&& (expDate = xtreamUserInfo.getExp_date()) != null && (tsXtream = StringExtensions.toLongOrNull(expDate)) != null) {
						parsedExp = tsXtream;
					} else {
						parsedExp = 0L;
					}
					obj5 = parsedExp;
					composer.updateRememberedValue(obj5);
				}
				long accountExp = ((Number) obj5).longValue();
				composer.end(false);
				// The account expiry wins when it is positive; otherwise the cacheTtl value is
				// used. If both are 0 or less, daysLeft stays -1.
				long expiryTs = accountExp <= 0 ? ((Number) cacheTtl$delegate.getValue()).longValue() : accountExp;
				if (expiryTs > 0) {
					daysLeft = Math.max(0, (int) ((expiryTs - nowSec) / 86400));
				}
				// Dialog and draft states are created once for this slot and are never reset when
				// the inputs change.
				composer.startReplaceGroup(-656173890);
				Object obj7 = composer.rememberedValue();
				if (obj7 == emptyState2) {
					obj7 = ComposeRuntimeKt.mutableStateOf(null, emptyState);
					composer.updateRememberedValue(obj7);
				}
				MutableState renameEntity = (MutableState) obj7;
				Object obj8 = HashUtils.nextGroupRemembered(-656171365, composer, false);
				if (obj8 == emptyState2) {
					obj8 = ComposeRuntimeKt.mutableStateOf(new TokenHolder(6, 0L, ""), emptyState);
					composer.updateRememberedValue(obj8);
				}
				MutableState renameDraft = (MutableState) obj8;
				Object obj9 = HashUtils.nextGroupRemembered(-656167650, composer, false);
				if (obj9 == emptyState2) {
					obj9 = ComposeRuntimeKt.mutableStateOf(null, emptyState);
					composer.updateRememberedValue(obj9);
				}
				MutableState deleteEntity = (MutableState) obj9;
				Object obj10 = HashUtils.nextGroupRemembered(-656163298, composer, false);
				if (obj10 == emptyState2) {
					obj10 = ComposeRuntimeKt.mutableStateOf(null, emptyState);
					composer.updateRememberedValue(obj10);
				}
				MutableState selectedEntity = (MutableState) obj10;
				Object obj11 = HashUtils.nextGroupRemembered(-656159492, composer, false);
				if (obj11 == emptyState2) {
					obj11 = ComposeRuntimeKt.mutableStateOf(null, emptyState);
					composer.updateRememberedValue(obj11);
				}
				MutableState passwordStatus = (MutableState) obj11;
				Object obj12 = HashUtils.nextGroupRemembered(-656155829, composer, false);
				if (obj12 == emptyState2) {
					obj12 = ComposeRuntimeKt.mutableStateOf("", emptyState);
					composer.updateRememberedValue(obj12);
				}
				MutableState passwordInput = (MutableState) obj12;
				Object obj13 = HashUtils.nextGroupRemembered(-656153682, composer, false);
				if (obj13 == emptyState2) {
					obj13 = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, emptyState);
					composer.updateRememberedValue(obj13);
				}
				MutableState passwordToggle = (MutableState) obj13;
				composer.end(false);
				String status = (String) deviceModel$delegate.getValue();
				composer.startReplaceGroup(-656144825);
				long statusColor;
				// "expired" and "blocked" share one colour. Any other status uses the theme
				// foreground at 40% alpha.
				switch (status) {
					case "active":
						statusColor = AppColor.fromArgb(4278249078L);
						break;
					case "expired":
						statusColor = AppColor.fromArgb(4294922834L);
						break;
					case "blocked":
						statusColor = AppColor.fromArgb(4294922834L);
						break;
					case "trial":
						statusColor = AppColor.fromArgb(4294944550L);
						break;
					case "lifetime":
						statusColor = AppColor.fromArgb(4286336511L);
						break;
					default:
						statusColor = ColorUtils.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.PALETTE)).foreground, 0.4F);
						break;
				}
				composer.end(false);
				String str2 = (String) deviceModel$delegate.getValue();
				String statusLabel = switch (str2) {
					case "active" -> ButtonLabel.stringInGroup(composer, -656131042, R.string.st_active, composer, false);
					case "expired" -> ButtonLabel.stringInGroup(composer, -656125114, R.string.set_badge_expired, composer, false);
					case "blocked" -> ButtonLabel.stringInGroup(composer, -656122010, R.string.set_badge_blocked, composer, false);
					case "trial" -> ButtonLabel.stringInGroup(composer, -656134044, R.string.set_badge_trial, composer, false);
					case "lifetime" -> ButtonLabel.stringInGroup(composer, -656128163, R.string.p3_a_vie, composer, false);
					// An empty group keeps this branch in step with the others, which each open
					// and close a group.
					default -> {
						composer.startReplaceGroup(1135128133);
						composer.end(false);
						yield "—";
					}
				};
				float padding = 24;
				Modifier modifier = androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, padding);
				ArrangementSpacing spacing = Arrangement.spacedBy(16);
				composer.startReplaceGroup(-656072735);
				// The masks test the "changed" bit of each callback: 112 for onRefresh, 896 for
				// onSync, 7168 for onAddXtream and 57344 for onAddM3u. Any change to a captured
				// value rebuilds the list content.
				boolean invalid = ($dirty & 112) == 32 | ((57344 & $dirty) == 16384 | ($dirty & 7168) == 2048 | composer.changed(statusColor) | composer.changed(statusLabel)
						| composer.changed(expiryText$delegate) | composer.changed(syncText$delegate) | composer.changed(deviceModel$delegate) | composer.changed(expiryDate$delegate)
						| composer.changed(activationDaysLeft) | composer.changed(expiryTs) | composer.changed(nowSec) | composer.changed(daysLeft)
						| composer.changed(apiError$delegate) | composer.changedInstance(viewModel)) | ($dirty & 896) == 256
						| composer.changed(playlists$delegate) | composer.changed(channelList$delegate) | composer.changed(homeRail$delegate);
				Object obj14 = composer.rememberedValue();
				if (invalid || obj14 == emptyState2) {
					obj14 = new PlaylistListContent2(onAddM3u, onAddXtream, statusColor, activationDaysLeft, statusLabel, expiryText$delegate, syncText$delegate, deviceModel$delegate, expiryDate$delegate, expiryTs, nowSec, daysLeft, apiError$delegate, viewModel, onRefresh, onSync, playlists$delegate, channelList$delegate, homeRail$delegate, selectedEntity, passwordStatus, passwordInput, passwordToggle, deleteEntity, renameEntity, renameDraft, appVersion);
					composer.updateRememberedValue(obj14);
				}
				Function1 function1 = (Function1) obj14;
				composer.end(false);
				ComposeScreens.lazyColumn(modifier, null, null, spacing, null, null, false, function1, composer, 24582, 238);
				composer.startReplaceGroup(-654736693);
				if ((PlaylistEntity) selectedEntity.getValue() != null) {
					InjectedPlaylist playlist = null;
					// A playlist matches when its accessPassword equals the selected entity's
					// name, or when it sits at the same index in channelList as the entity does in
					// playlists. The first match wins.
					for (InjectedPlaylist p : (Iterable<InjectedPlaylist>) channelList$delegate.getValue()) {
						String str3 = p.accessPassword;
						PlaylistEntity playlistEntity = (PlaylistEntity) selectedEntity.getValue();
						Intrinsics.checkNotNull(playlistEntity);
						if (!Intrinsics.areEqual(str3, playlistEntity.getName())) {
							List<InjectedPlaylist> list = (List) channelList$delegate.getValue();
							List<PlaylistEntity> list2 = (List) playlists$delegate.getValue();
							PlaylistEntity playlistEntity2 = (PlaylistEntity) selectedEntity.getValue();
							Intrinsics.checkNotNullParameter(list2, "<this>");
							if (!Intrinsics.areEqual(CollectionUtils2.getOrNull(list2.indexOf(playlistEntity2), list), p)) {
								continue;
							}
						}
						playlist = p;
						break;
					}
					InjectedPlaylist pw = playlist;
					// Falling back by position gives null when the entity is not in playlists or
					// its index lies past the end of channelList. The password screen then
					// receives null.
					if (pw == null) {
						List<InjectedPlaylist> list3 = (List) channelList$delegate.getValue();
						List<PlaylistEntity> list4 = (List) playlists$delegate.getValue();
						PlaylistEntity playlistEntity3 = (PlaylistEntity) selectedEntity.getValue();
						Intrinsics.checkNotNullParameter(list4, "<this>");
						pw = (InjectedPlaylist) CollectionUtils2.getOrNull(list4.indexOf(playlistEntity3), list3);
					}
					composer.startReplaceGroup(-654729138);
					Object obj15 = composer.rememberedValue();
					if (obj15 == emptyState2) {
						// The dismiss action is built once from the four password states and is
						// reused for every later selection.
						obj15 = new ResetFieldsAction(selectedEntity, passwordStatus, passwordInput, passwordToggle, 0);
						composer.updateRememberedValue(obj15);
					}
					ActionCallback actionCallback = (ActionCallback) obj15;
					composer.end(false);
					DialogComposables.dialog(actionCallback, null, ComposableLambdaFactory.composableLambda(1394714572, new PlaylistPasswordScreen(selectedEntity, passwordInput, passwordToggle, pw, passwordStatus, 1), composer), composer, 390, 2);
				}
				composer.end(false);
				composer.startReplaceGroup(-654567128);
				// Each dialog checks only its own state, so more than one can be shown in the same
				// composition.
				if ((PlaylistEntity) deleteEntity.getValue() != null) {
					PlaylistEntity pe = (PlaylistEntity) deleteEntity.getValue();
					Intrinsics.checkNotNull(pe);
					composer.startReplaceGroup(-654566105);
					Object obj16 = composer.rememberedValue();
					if (obj16 == emptyState2) {
						// Dismissing the delete dialog goes through this setter on deleteEntity.
						obj16 = new StateSetterAction(deleteEntity, 13);
						composer.updateRememberedValue(obj16);
					}
					ActionCallback actionCallback2 = (ActionCallback) obj16;
					composer.end(false);
					DialogComposables.dialog(actionCallback2, null, ComposableLambdaFactory.composableLambda(1848722627, new PlaylistDeleteScreen(pe, viewModel, deleteEntity, 1), composer), composer, 390, 2);
				}
				composer.end(false);
				if ((PlaylistEntity) renameEntity.getValue() != null) {
					composer.startReplaceGroup(-654464217);
					Object obj18 = composer.rememberedValue();
					if (obj18 == emptyState2) {
						obj18 = new StateSetterAction(renameEntity, 14);
						composer.updateRememberedValue(obj18);
					}
					ActionCallback actionCallback3 = (ActionCallback) obj18;
					composer.end(false);
					DialogComposables.dialog(actionCallback3, null, ComposableLambdaFactory.composableLambda(-1497754940, new PlaylistRenameContent(1, renameDraft, renameEntity, viewModel), composer), composer, 390, 2);
				}
			} else {
				composer.skipToGroupEnd();
			}
			// The scope is null when nothing in the body was read as state, and then no restart is
			// registered.
			ComposerScope scope = composer.endRestartGroup();
			if (scope != null) {
				// A restart runs the section again with the same arguments and the caller's
				// original changed bits.
				scope.restartBlock = new ScreenRestartLambda(viewModel, onRefresh, onSync, onAddXtream, onAddM3u, changed, 2);
			}
		} catch (Throwable undeclared) {
			// getPackageInfo declares a checked exception; rethrow it unchanged
			throw sneakyThrow(undeclared);
		}
	}
}
