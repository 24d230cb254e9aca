/*
 * Chooses the Codec to use as the general category, as a suspend lambda of a codec, a category
 * text and an optional id. invoke copies these into a fresh instance and resolves at once without
 * suspending. When no id is given, or the parsed map has no entry for the id, the given codec is
 * returned.
 */
package app.player2;

import app.catchup.Codec;
import app.ui.screens.PlayerUiUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralCategoryResolver extends SuspendLambda implements Function4 {
    public Codec general;
    public String categoryName;
    public Long categoryId;

    public GeneralCategoryResolver(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Codec codec = (Codec) obj;
        String str = (String) obj2;
        Long l = (Long) obj3;
        GeneralCategoryResolver resolver = new GeneralCategoryResolver(4, (Continuation<Object>) obj4);
        resolver.general = codec;
        resolver.categoryName = str;
        resolver.categoryId = l;
        return resolver.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Codec codec = this.general;
        String str = this.categoryName;
        Long l = this.categoryId;
        Intrinsics.checkNotNullParameter(codec, "general");
        // With no id there is nothing to look up, so the given codec is returned without parsing
        // the category text.
        if (l == null) {
            return codec;
        }
        // The category text is parsed anew on every call and then looked up by id; if id 7 has no
        // entry, get returns null and the given codec is returned.
        Codec generalCat = (Codec) 
                PlayerUiUtils.parseCategoryMap(str).get(l);
        return generalCat != null ? generalCat : codec;
    }
}
