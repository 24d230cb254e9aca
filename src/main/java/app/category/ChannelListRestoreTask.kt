/*
 * Runs one of four coroutine bodies, chosen by kind, through the SuspendLambda create, invoke and
 * invokeSuspend cycle. invoke builds a fresh task through create, which copies the captured fields
 * and keeps the invoke argument as receiver, then runs invokeSuspend on it. Kind 0 hands a
 * ChannelListRestoreCollector to the browse model's channelListRestoreEvents for live and radio
 * types and logs how that ends. Kind 1 builds one StreamFetchTask per stream type and passes them
 * all to c0_2.e. Kind 2 writes or clears the RESTORE_* settings keys, and kind 3 checks input with
 * the settings repository before calling h0_2.z and then a success or failure callback. label is
 * the resume point for kinds 0, 1 and 3, but the saved position for kind 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.category

import actions.CompletionAction

import android.util.Log

import com.evrino.player.domain.model.StreamType

import app.datastore.b_2

import fa.c0_2
import fa.z_2

import handlers.FailureHandler

import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import app.ui.screens.h0_2

import messages.UserMessage

import oa.i_2

import settings.SettingsDataStore
import settings.SettingsEdit
import settings.SettingsRepository

import streams.ChannelFetcher
import streams.StreamFetchTask

import viewmodels.BrowseViewModel
import viewmodels.PlayerViewModel
import viewmodels.SettingsViewModel

/**
 * Several coroutine bodies share this class; [kind] selects the one that runs.
 */
class ChannelListRestoreTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0, 1 and 2 each have their own branch, and any other value runs the
     * settings-validation body; create, invoke and invokeSuspend all branch on it in the same way.
     */
    val kind: Int

    // Coroutine state; kind 2 keeps the position to save here instead.
    var label: Int = 0
    /**
     * What these hold depends on kind: the stream type and the browse and player models for 0; the
     * stream types, the i_2 value and the fetcher for 1; three texts for 2; and the input text,
     * success action and failure handler for 3.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean
    /**
     * For kinds 0 to 2, create fills this with the invoke argument. Kind 3 keeps its
     * SettingsViewModel here instead, so its invoke argument is not kept.
     */
    var receiver: Any? = null

    /**
     * Builds a kind 2 task and parks the position in label, so the kind 2 body never uses label as
     * a resume point.
     */
    constructor(
        position: Int,
        firstText: String,
        secondText: String,
        thirdText: String,
        flag: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 2
        label = position
        first = firstText
        second = secondText
        third = thirdText
        this.flag = flag
    }

    /**
     * create uses this form for kinds 0 and 1, and the caller passes the matching kind.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        flag: Boolean,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
    }

    /**
     * Builds a kind 3 task, in which second is the success action and third the failure handler.
     */
    constructor(
        viewModel: SettingsViewModel,
        input: String,
        flag: Boolean,
        onSuccess: CompletionAction,
        onFailure: FailureHandler,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 3
        receiver = viewModel
        first = input
        this.flag = flag
        second = onSuccess
        third = onFailure
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                val task = ChannelListRestoreTask(
                    first as StreamType,
                    second as BrowseViewModel,
                    third as PlayerViewModel,
                    flag,
                    continuation,
                    0
                )
                // Kind 1 reads this back as the z_2 it passes to c0_2.d; kind 0 stores it but
                // never reads it.
                task.receiver = value
                return task as Continuation<Unit>
            }
            1 -> {
                val task = ChannelListRestoreTask(
                    first as List<*>,
                    second as i_2,
                    third as ChannelFetcher,
                    flag,
                    continuation,
                    1
                )
                task.receiver = value
                return task as Continuation<Unit>
            }
            2 -> {
                val task = ChannelListRestoreTask(
                    label,
                    first as String,
                    second as String,
                    third as String,
                    flag,
                    continuation
                )
                task.receiver = value
                return task as Continuation<Unit>
            }
            else -> {
                // Rebuilds the task from this task's own receiver, so the value argument is
                // dropped.
                val viewModel = receiver as SettingsViewModel
                val input = first as String
                val onSuccess = second as CompletionAction
                val onFailure = third as FailureHandler
                return ChannelListRestoreTask(viewModel, input, flag, onSuccess, onFailure, continuation) as Continuation<Unit>
            }
        }
    }

    /**
     * Each call starts a new task from the captured fields and runs it with a Unit result,
     * beginning at label 0, or with the position for kind 2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as z_2, p2 as Continuation<*>) as ChannelListRestoreTask).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1 as z_2, p2 as Continuation<*>) as ChannelListRestoreTask).invokeSuspend(Result.success(Unit))
            // Kind 2 never suspends, so dropping the invokeSuspend result and returning Unit loses
            // nothing.
            2 -> {
                val task = create(p1 as b_2, p2 as Continuation<*>) as ChannelListRestoreTask
                task.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> return (create(p1 as z_2, p2 as Continuation<*>) as ChannelListRestoreTask).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // Label 1 means the call on events.d has resumed. Its outcome becomes the error
                // whether it carried a value or an exception.
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    result.getOrThrow()
                    val type = first as StreamType
                    // Other stream types finish at once without handing over a collector.
                    if (type != StreamType.LIVE && type != StreamType.RADIO) {
                        return Unit
                    }
                    val viewModel = second as BrowseViewModel
                    val playerViewModel = third as PlayerViewModel
                    try {
                        val events = viewModel.channelListRestoreEvents
                        val collector = ChannelListRestoreCollector(playerViewModel, flag, viewModel)
                        // Set before the call so that a resume enters the label 1 branch.
                        this.label = 1
                        events.d.c(collector, this)
                        // Returns COROUTINE_SUSPENDED whatever c returned.
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Collecting never ends normally, so getting here means it failed.
                val failure = Result.failure<Unit>(error).exceptionOrNull()
                if (failure != null) {
                    Log.w("CategoryScreen", "channelListRestoreEvents collect err: " + failure.message)
                }
                return Unit
            }
            1 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the value from c0_2.e becomes this body's result, or its
                    // exception is rethrown.
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as z_2
                    val types = first as List<StreamType>
                    val fetchSemaphore = second as i_2
                    val fetcher = third as ChannelFetcher
                    // Sized to the list: for example, three stream types give a capacity of three
                    // and three entries.
                    val deferreds = ArrayList<Any?>(types.collectionSizeOrDefault(10))
                    for (type in types) {
                        // Every task shares the same i_2 value, fetcher and flag; only the stream
                        // type differs.
                        deferreds.add(c0_2.d(scope, null, StreamFetchTask(fetchSemaphore, fetcher, type, flag, null), 3))
                    }
                    this.label = 1
                    val awaited = c0_2.e(deferreds, this)
                    // outcome stays COROUTINE_SUSPENDED if the call suspended, so the caller
                    // waits; otherwise the value is returned directly.
                    if (awaited !== outcome) {
                        outcome = awaited
                    }
                }
                return outcome
            }
            2 -> {
                result.getOrThrow()
                val preferences = receiver as b_2
                val currentTimeMillis = System.currentTimeMillis()
                // The saved-at time is written before the branch, so it changes even when the
                // other keys are cleared.
                preferences.e(SettingsRepository.RESTORE_SAVED_AT, currentTimeMillis)
                val position = this.label
                // A position of 0 or below, such as -1, calls d on all five restore keys. A
                // position of 5 instead calls e with 5, the three texts and the flag.
                if (position <= 0) {
                    preferences.d(SettingsRepository.RESTORE_POSITION)
                    preferences.d(SettingsRepository.RESTORE_FIRST_TEXT)
                    preferences.d(SettingsRepository.RESTORE_SECOND_TEXT)
                    preferences.d(SettingsRepository.RESTORE_THIRD_TEXT)
                    preferences.d(SettingsRepository.RESTORE_FLAG)
                } else {
                    preferences.e(SettingsRepository.RESTORE_POSITION, position)
                    preferences.e(SettingsRepository.RESTORE_FIRST_TEXT, first as String)
                    preferences.e(SettingsRepository.RESTORE_SECOND_TEXT, second as String)
                    preferences.e(SettingsRepository.RESTORE_THIRD_TEXT, third as String)
                    preferences.e(SettingsRepository.RESTORE_FLAG, flag)
                }
                return Unit
            }
            else -> {
                val viewModel = receiver as SettingsViewModel
                val repository = viewModel.settingsRepository
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // The labelled block lets the label 2 resume jump straight to the completion steps
                // after it.
                run edit@{
                    val verified: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 2 means the h0_2.z call has resumed. A failure is rethrown;
                            // otherwise control falls through to completion.
                            result.getOrThrow()
                            return@edit
                        }
                        // Label 1 means the validity result arrives as the resume value.
                        verified = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val input = first as String
                        // Set before isValid so that its resume lands in the label 1 branch.
                        this.label = 1
                        verified = repository.isValid(input, this)
                        if (verified === suspended) {
                            return suspended
                        }
                    }
                    // Failed validation reports VALIDATION_FAILED and skips the h0_2.z call, so
                    // inProgress is left untouched.
                    if (!(verified as Boolean)) {
                        (third as FailureHandler).invoke(UserMessage.VALIDATION_FAILED)
                        return Unit
                    }
                    // Set first so that a suspension in h0_2.z resumes at the completion steps.
                    this.label = 2
                    val edited = h0_2.z(SettingsDataStore.dataStoreOf(repository.context), SettingsEdit(flag, null, 6), this)
                    // Returns early only on a suspended result; any other result continues at
                    // once.
                    if ((if (edited !== suspended) Unit else edited) === suspended) {
                        return suspended
                    }
                }
                // Reached after h0_2.z completes, either directly or on the label 2 resume.
                // inProgress.n runs before the success action.
                viewModel.state.inProgress.n(null, false)
                (second as CompletionAction).invoke()
                return Unit
            }
        }
    }
}
