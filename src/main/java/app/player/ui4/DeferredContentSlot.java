/*
 * Defers a call to one of three settings composables until Compose invokes it with a composer.
 * Kind 0 calls ChannelList, kind 1 calls VirtualKeyboard, and any other kind calls
 * AccountStatusSection. The five Object fields are positional slots, cast at invoke time to the
 * parameter types of the chosen callee, so their names only describe kind 0. A constructor
 * argument of the wrong type fails with a ClassCastException on first render rather than at
 * construction.
 */
package app.player.ui4;

import java.text.SimpleDateFormat;

import app.settings2.HomeViewModel;
import app.player2.ZapperState;
import app.settings.SettingsScreenKt;
import app.settings.VirtualKeyboardKt;

import t9.Function0;
import t9.Function1;
import t9.Function2;

import e9.Unit;

/**
 * Selon {@code kind}, transmet les valeurs capturées à l'un des trois composables.
 */
public final class DeferredContentSlot implements Function2 {
	public final int kind;

	public final Object program;

	public final Object dateFormat;

	public final e9.e_2 onTimeChange;

	public final Object onOffsetChange;

	public final Object modifier;

	/**
	 * Used for kind 0 and the account branch; the arguments land in program, dateFormat,
	 * onTimeChange, onOffsetChange and modifier, in that order.
	 */
	public DeferredContentSlot(Object programSession, Object onProgramSelected, e9.e_2 onCategoryChange, e9.e_2 onSearchPress, Object buttonType, int mask, int kind) {
		this.kind = kind;
		this.program = programSession;
		this.dateFormat = onProgramSelected;
		this.onTimeChange = onCategoryChange;
		this.onOffsetChange = onSearchPress;
		this.modifier = buttonType;
	}

	/**
	 * Always sets kind 1. It stores the key handler in onTimeChange, the two callbacks in program
	 * and dateFormat, and the m1.n_2 value in onOffsetChange, matching the casts in the keyboard
	 * branch.
	 */
	public DeferredContentSlot(Function1 function1_1, Function0 actionCallback1, Function0 actionCallback2, h1.o_2 modifier_1, m1.n_2 playerHandle, int mask) {
		this.kind = 1;
		this.onTimeChange = function1_1;
		this.program = actionCallback1;
		this.dateFormat = actionCallback2;
		this.modifier = modifier_1;
		this.onOffsetChange = playerHandle;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		v0.o_2 composer_obj;
		Function0 actionCallback_callback;
		Function0 actionCallback_callback2;
		switch (kind) {
			case 0:
				ZapperState zapperStateP = (ZapperState) program;
				SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormat;
				Function1 function1_1 = (Function1) onTimeChange;
				Function1 function1_2 = (Function1) onOffsetChange;
				h1.o_2 buttonType = (h1.o_2) modifier;
				composer_obj = (v0.o_2) p1;
				((Integer) p2).intValue();
				int comp = v0.d_2.c0(1);
				SettingsScreenKt.ChannelList(zapperStateP, simpleDateFormat, function1_1, function1_2, buttonType, composer_obj, comp);
				break;
			case 1:
				Function1 onKeyPress_ = (Function1) onTimeChange;
				actionCallback_callback = (Function0) program;
				actionCallback_callback2 = (Function0) dateFormat;
				h1.o_2 modifier_qualified = (h1.o_2) modifier;
				m1.n_2 playerHandle = (m1.n_2) onOffsetChange;
				composer_obj = (v0.o_2) p1;
				((Integer) p2).intValue();
				// The keyboard branch passes 24577 to v0.d_2.c0, while the other two branches pass
				// 1.
				int c0 = v0.d_2.c0(24577);
				VirtualKeyboardKt.VirtualKeyboard(onKeyPress_, actionCallback_callback, actionCallback_callback2, modifier_qualified, playerHandle, composer_obj, c0);
				break;
			// Here every slot after program is cast to Function0, even though the general
			// constructor types onTimeChange and onOffsetChange as e9.e_2.
			default:
				HomeViewModel homeViewModel_ = (HomeViewModel) program;
				Function0 actionCallback2 = (Function0) dateFormat;
				Function0 actionCallback1 = (Function0) onTimeChange;
				Function0 actionCallback_ = (Function0) onOffsetChange;
				Function0 filled = (Function0) modifier;
				composer_obj = (v0.o_2) p1;
				((Integer) p2).intValue();
				int comp2 = v0.d_2.c0(1);
				SettingsScreenKt.AccountStatusSection(homeViewModel_, actionCallback2, actionCallback1, actionCallback_, filled, composer_obj, comp2);
		}
		return Unit.a;
	}
}
