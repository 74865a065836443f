/*
 * Maps layout resource ids to data-binding classes for the data binding library. A static table
 * gives each of 23 layout ids a case number. getDataBinder looks the id up, checks that the root
 * view's tag names the same layout and constructs the matching binding, throwing on a missing or
 * mismatched tag. A second table, built from the first, lets getLayoutId turn a root tag back into
 * a layout id, and convertBrIdToString names variable ids. Layouts outside the table yield null or
 * 0.
 */
package com.lansalix.tts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.MainBinding;
import binding.WebBinding;
import binding.BlankHolderBinding;
import binding.BottomTipDialogBinding;
import binding.ContentSelectItemVhBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.HomeFragmentBindingImpl;
import app.binding.LoginBinding;
import app.binding.SettingsFormBinding;
import binding.PayFragmentBinding;
import binding.RuleConfigBinding;
import app.binding.RuleBinding;
import app.binding.SynthesisContentBinding;
import binding.VoiceSelectFragmentBinding;
import binding.HistoryItemBinding;
import binding.HomeStorySynthesisItemBinding;
import binding.LoginTipDialogBinding;
import binding.MainLayoutTabBinding;
import app.binding.SelectableItemBinding;
import app.binding.RecyclerFooterBinding;
import app.binding.DetailItemBinding;
import app.binding.ItemRowBinding;
import app.binding.ItemOptionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Keys are layout ids read from LayoutRes when this class initializes, and values are the case
	 * numbers 1 to 23 used by getDataBinder. SparseIntArray.get returns 0 for an absent key, so 0
	 * means the layout is not handled here.
	 */
	private static final SparseIntArray layoutIds = new SparseIntArray(23);

	static {
		// Each layout's number must match both its case in getDataBinder and its position, counted
		// from 1, in the names array below. A put whose key repeats an earlier key overwrites it,
		// which leaves the earlier case unreachable.
		layoutIds.put(LayoutRes.activityMain, 1);
		layoutIds.put(LayoutRes.activityWeb, 2);
		layoutIds.put(LayoutRes.blankHolder, 3);
		layoutIds.put(LayoutRes.commonDialogBottomTip, 4);
		layoutIds.put(LayoutRes.contentSelectItemVh, 5);
		layoutIds.put(LayoutRes.fragmentHistory, 6);
		layoutIds.put(LayoutRes.fragmentHome, 7);
		layoutIds.put(LayoutRes.fragmentLogin, 8);
		layoutIds.put(LayoutRes.fragmentMine, 9);
		layoutIds.put(LayoutRes.fragmentPay, 10);
		layoutIds.put(LayoutRes.fragmentRuleConfig, 11);
		layoutIds.put(LayoutRes.fragmentRuleDetail, 12);
		layoutIds.put(LayoutRes.fragmentSynthesis, 13);
		layoutIds.put(LayoutRes.fragmentVoiceSelect, 14);
		layoutIds.put(LayoutRes.historyItem, 15);
		layoutIds.put(LayoutRes.homeStorySynthesisItem, 16);
		layoutIds.put(LayoutRes.loginTipDialog, 17);
		layoutIds.put(LayoutRes.mainLayoutTab, 18);
		layoutIds.put(LayoutRes.payVhItem, 19);
		layoutIds.put(LayoutRes.popupContentSelect, 20);
		layoutIds.put(LayoutRes.ruleDetailItem, 21);
		layoutIds.put(LayoutRes.showEmptyGameDialog, 22);
		layoutIds.put(LayoutRes.synthesisVoiceItem, 23);
	}

	/**
	 * Returns a new one-element list on each call, holding the library's base-adapters mapper as
	 * this mapper's only dependency.
	 */
	@Override
	public List collectDependencies() {
		ArrayList mappers = new ArrayList(1);
		mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return mappers;
	}

	/**
	 * Builds the binding for a single root view: layoutRes selects the case, and the view's tag
	 * must name that same layout. For example, LayoutRes.fragmentPay maps to 10, so a view tagged
	 * "layout/fragment_pay_0" yields a PayFragmentBinding, while any other tag throws
	 * IllegalArgumentException.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutRes) {
		// A result of 0 means layoutRes is not in the table. The method then returns null without
		// reading the tag, so an untagged view is an error only for layouts handled here.
		int id = layoutIds.get(layoutRes);
		if (id > 0) {
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Binding classes are chosen by case number, not by name. For example, case 6,
			// fragment_history, builds a RecyclerLayoutBinding, and case 9, fragment_mine, builds
			// a SettingsFormBinding. Because layoutIds holds only the values 1 to 23, every id
			// that reaches here has a case.
			switch (id) {
				case 1:
					// equals is called on the literal, so a tag of any type can be compared; a tag
					// that is not a String never matches and goes to the throw.
					if ("layout/activity_main_0".equals(tag)) {
						return new MainBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
				case 2:
					if ("layout/activity_web_0".equals(tag)) {
						return new WebBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
				case 3:
					if ("layout/blank_holder_0".equals(tag)) {
						return new BlankHolderBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for blank_holder is invalid. Received: " + tag);
				case 4:
					if ("layout/common_dialog_bottom_tip_0".equals(tag)) {
						return new BottomTipDialogBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for common_dialog_bottom_tip is invalid. Received: " + tag);
				case 5:
					if ("layout/content_select_item_vh_0".equals(tag)) {
						return new ContentSelectItemVhBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for content_select_item_vh is invalid. Received: " + tag);
				case 6:
					if ("layout/fragment_history_0".equals(tag)) {
						return new RecyclerLayoutBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
				case 7:
					if ("layout/fragment_home_0".equals(tag)) {
						return new HomeFragmentBindingImpl(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
				case 8:
					if ("layout/fragment_login_0".equals(tag)) {
						return new LoginBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
				case 9:
					if ("layout/fragment_mine_0".equals(tag)) {
						return new SettingsFormBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
				case 10:
					if ("layout/fragment_pay_0".equals(tag)) {
						return new PayFragmentBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
				case 11:
					if ("layout/fragment_rule_config_0".equals(tag)) {
						return new RuleConfigBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_rule_config is invalid. Received: " + tag);
				case 12:
					if ("layout/fragment_rule_detail_0".equals(tag)) {
						return new RuleBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_rule_detail is invalid. Received: " + tag);
				case 13:
					if ("layout/fragment_synthesis_0".equals(tag)) {
						return new SynthesisContentBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_synthesis is invalid. Received: " + tag);
				case 14:
					if ("layout/fragment_voice_select_0".equals(tag)) {
						return new VoiceSelectFragmentBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_voice_select is invalid. Received: " + tag);
				case 15:
					if ("layout/history_item_0".equals(tag)) {
						return new HistoryItemBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
				case 16:
					if ("layout/home_story_synthesis_item_0".equals(tag)) {
						return new HomeStorySynthesisItemBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for home_story_synthesis_item is invalid. Received: " + tag);
				case 17:
					if ("layout/login_tip_dialog_0".equals(tag)) {
						return new LoginTipDialogBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for login_tip_dialog is invalid. Received: " + tag);
				case 18:
					if ("layout/main_layout_tab_0".equals(tag)) {
						return new MainLayoutTabBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for main_layout_tab is invalid. Received: " + tag);
				case 19:
					if ("layout/pay_vh_item_0".equals(tag)) {
						return new SelectableItemBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for pay_vh_item is invalid. Received: " + tag);
				case 20:
					if ("layout/popup_content_select_0".equals(tag)) {
						return new RecyclerFooterBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for popup_content_select is invalid. Received: " + tag);
				case 21:
					if ("layout/rule_detail_item_0".equals(tag)) {
						return new DetailItemBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for rule_detail_item is invalid. Received: " + tag);
				case 22:
					if ("layout/show_empty_game_dialog_0".equals(tag)) {
						return new ItemRowBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for show_empty_game_dialog is invalid. Received: " + tag);
				case 23:
					if ("layout/synthesis_voice_item_0".equals(tag)) {
						return new ItemOptionBinding(dataBindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for synthesis_voice_item is invalid. Received: " + tag);
			}
		}
		// Reached only when layoutRes is absent from layoutIds.
		return null;
	}

	/**
	 * The layout id of each root tag "layout/<name>_0", for getLayoutId.
	 */
	private static final HashMap<String, Integer> tagLayoutIds = new HashMap<>(23);

	static {
		// Static initializers run in textual order, so layoutIds is already filled when this loop
		// reads it. Moving this block before the first static block would leave tagLayoutIds
		// empty. names has 23 entries, so a case number above 23 would index past its end and fail
		// class initialization.
		String[] names = {"activity_main", "activity_web", "blank_holder", "common_dialog_bottom_tip",
				"content_select_item_vh", "fragment_history", "fragment_home", "fragment_login", "fragment_mine",
				"fragment_pay", "fragment_rule_config", "fragment_rule_detail", "fragment_synthesis",
				"fragment_voice_select", "history_item", "home_story_synthesis_item", "login_tip_dialog",
				"main_layout_tab", "pay_vh_item", "popup_content_select", "rule_detail_item", "show_empty_game_dialog",
				"synthesis_voice_item"};
		// names[i] is the layout of case i + 1 in getDataBinder.
		for (int i = 0; i < layoutIds.size(); i++) {
			// Example: the entry for LayoutRes.fragmentPay has value 10 and names[9] is
			// "fragment_pay", so "layout/fragment_pay_0" maps back to LayoutRes.fragmentPay.
			tagLayoutIds.put("layout/" + names[layoutIds.valueAt(i) - 1] + "_0", layoutIds.keyAt(i));
		}
	}

	/**
	 * The names of the BR variable ids, indexed by id.
	 */
	private static final String[] brNames = {"_all", "data", "listener", "text", "vm"};

	/**
	 * Reverses getDataBinder's tag check: returns the layout id whose root tag is given, or 0 for
	 * a null or unknown tag.
	 */
	@Override
	public int getLayoutId(String tag) {
		Integer id = tag == null ? null : tagLayoutIds.get(tag);
		return id == null ? 0 : id;
	}

	@Override
	public String convertBrIdToString(int id) {
		// Ids outside 0 to 4 give null; for example, 4 gives "vm" and 5 gives null.
		return id >= 0 && id < brNames.length ? brNames[id] : null;
	}

	/**
	 * Builds no binding from several root views. For a layout in layoutIds it throws when the
	 * first view has no tag; otherwise, including for unknown layouts and for a null or empty
	 * array, it returns null.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutRes) {
		if (views != null && views.length != 0 && layoutIds.get(layoutRes) > 0 && views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}
}
