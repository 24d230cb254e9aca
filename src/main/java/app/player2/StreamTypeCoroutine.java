/*
 * A suspend lambda for StreamBrowseViewModel with three behaviours chosen by mode, each running to
 * completion without suspending. create copies the mode and view model into a fresh instance that
 * holds the argument in value. invoke runs that instance, and invokeSuspend reads value as a group
 * name, a category list or a DataState. Modes 0 and 2 return Unit, while mode 1 returns a boolean.
 */
package app.player2;

import app.catchup.CategoryNames;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.coroutine.CoroutineSingletons;
import app.functions.Function2;
import app.intrinsics.Intrinsics;
import app.launch.CoroutineBuilders;
import app.result.ResultChecks;
import app.util.Unit;

import androidx.lifecycle.ViewModelKt;

import com.evrino.player.domain.model.StreamType;

import java.util.List;

/**
 * mode 0 : enregistre les flux du groupe choisi ; mode 1 : teste la présence d'une catégorie ;
 * autre : mémorise le groupe sélectionné.
 */
public final class StreamTypeCoroutine extends SuspendLambda implements Function2 {
	public final StreamBrowseViewModel viewModel;
	public Object value;
	public final int mode;

	public StreamTypeCoroutine(int mode, Continuation continuation, StreamBrowseViewModel viewModel2) {
		super(2, continuation);
		this.mode = mode;
		this.viewModel = viewModel2;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		switch (this.mode) {
			case 0:
				// Each branch builds a new instance, so the argument lives in that instance's
				// value and this object stays reusable. Any mode other than 0 or 1 becomes 2.
				StreamTypeCoroutine groupLambda = new StreamTypeCoroutine(0, continuation, this.viewModel);
				groupLambda.value = obj;
				return groupLambda;
			case 1:
				StreamTypeCoroutine categoryLambda = new StreamTypeCoroutine(1, continuation, this.viewModel);
				categoryLambda.value = obj;
				return categoryLambda;
			default:
				StreamTypeCoroutine stateLambda = new StreamTypeCoroutine(2, continuation, this.viewModel);
				stateLambda.value = obj;
				return stateLambda;
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
				// Modes 0 and 2 discard the result of invokeSuspend and return Unit. Mode 1 passes
				// the boolean back to the caller.
				StreamTypeCoroutine groupLambda = (StreamTypeCoroutine) create((String) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				groupLambda.invokeSuspend(unit);
				return unit;
			case 1:
				return ((StreamTypeCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
			default:
				StreamTypeCoroutine stateLambda = (StreamTypeCoroutine) create((DataState) obj, (Continuation) obj2);
				Unit unit2 = Unit.INSTANCE;
				stateLambda.invokeSuspend(unit2);
				return unit2;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		switch (this.mode) {
			case 0:
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(obj);
				String str = (String) this.value;
				StreamType streamType = (StreamType) this.viewModel.typeState.getValue();
				// A group named Tous or All is skipped unless the current type is RADIO. With
				// RADIO and All a save is still launched; any other type with All returns at once.
				if ((Intrinsics.areEqual(str, "Tous") || Intrinsics.areEqual(str, "All")) && streamType != StreamType.RADIO) {
					return Unit.INSTANCE;
				}
				// The save is launched in the view-model scope, so it outlives this lambda but
				// stops when the view model is cleared.
				CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new PlaylistStreamSaver(this.viewModel, streamType, str, (Continuation) null, 0), 3);
				return Unit.INSTANCE;
			case 1:
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(obj);
				List<String> list = (List) this.value;
				// True when CategoryNames.firstNonSmartName returns a non-null name for this list
				// and the view model's genreNames.
				boolean z = CategoryNames.firstNonSmartName(list, this.viewModel.genreNames) != null;
				return z;
			default:
				CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(obj);
				DataState dataState = (DataState) this.value;
				// A DataState whose group equals the literal string shown is not recorded. Every
				// other group is recorded under its type.
				if (!Intrinsics.areEqual(dataState.group, "\0en_attente")) {
					this.viewModel.groupNames.record(dataState.type, dataState.group);
				}
				return Unit.INSTANCE;
		}
	}
}
