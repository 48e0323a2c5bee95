/*
 * Holds typed references to the views of the fragment_bus_line_go_there layout, so callers can use
 * them without repeating lookups. There are two ways to get an instance: inflate builds the view
 * tree from the layout and hands its root to bind, or bind is called directly on a tree that
 * already exists. bind resolves each view by id in a fixed order and constructs the object only
 * when all of them are found. The first missing id ends the search with a NullPointerException
 * that names that resource. Every field is final, so the references never change after
 * construction.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.BusLineEmptyView;

/**
 * Implements ViewBinding, so code that handles any binding can reach this layout's top view
 * through getRoot.
 */
public final class FragmentBusLineGoThereBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; bind stores the same object in
   * rootContent.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * one and the same layout.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ConstraintLayout clSuggestContent;

  @NonNull
  public final BusLineEmptyView emptyViewRecord;

  @NonNull
  public final BusLineEmptyView emptyViewSuggest;

  @NonNull
  public final EditText etSearchEnd;

  @NonNull
  public final EditText etSearchStart;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeView lineView;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores references and does no lookup of its own.
   */
  private FragmentBusLineGoThereBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout rootContent, @NonNull ConstraintLayout clSuggestContent,
      @NonNull BusLineEmptyView emptyViewRecord, @NonNull BusLineEmptyView emptyViewSuggest,
      @NonNull EditText etSearchEnd, @NonNull EditText etSearchStart, @NonNull ImageView ivEnd,
      @NonNull ImageView ivSearch, @NonNull ImageView ivStart, @NonNull ImageView ivSwitch,
      @NonNull View line, @NonNull ShapeView lineView, @NonNull ShapeLinearLayout llSearch,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerSuggest,
      @NonNull View topLine, @NonNull TextView tvHistory, @NonNull ShapeTextView tvSearch,
      @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.clBar = clBar;
    this.clHistory = clHistory;
    this.rootContent = rootContent;
    this.clSuggestContent = clSuggestContent;
    this.emptyViewRecord = emptyViewRecord;
    this.emptyViewSuggest = emptyViewSuggest;
    this.etSearchEnd = etSearchEnd;
    this.etSearchStart = etSearchStart;
    this.ivEnd = ivEnd;
    this.ivSearch = ivSearch;
    this.ivStart = ivStart;
    this.ivSwitch = ivSwitch;
    this.line = line;
    this.lineView = lineView;
    this.llSearch = llSearch;
    this.recyclerHistory = recyclerHistory;
    this.recyclerSuggest = recyclerSuggest;
    this.topLine = topLine;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBusLineGoThereBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent and attachToParent false, the branch that calls
    // addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusLineGoThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false for
    // attachToRoot leaves attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_bus_line_go_there, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, parent still holds the new view.
    return bind(root);
  }

  @NonNull
  public static FragmentBusLineGoThereBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first view not
    // found. For example, if cl_bar exists but cl_history does not, id ends as R.id.cl_history and
    // no later lookup runs.
    missingId: {
      id = R.id.cl_bar;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view with this id but another type therefore throws ClassCastException instead of breaking
      // out.
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = rootView.findViewById(id);
      if (clHistory == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after cl_bar and cl_history were already found.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.cl_suggest_content;
      ConstraintLayout clSuggestContent = rootView.findViewById(id);
      if (clSuggestContent == null) {
        break missingId;
      }

      id = R.id.empty_view_record;
      BusLineEmptyView emptyViewRecord = rootView.findViewById(id);
      if (emptyViewRecord == null) {
        break missingId;
      }

      id = R.id.empty_view_suggest;
      BusLineEmptyView emptyViewSuggest = rootView.findViewById(id);
      if (emptyViewSuggest == null) {
        break missingId;
      }

      id = R.id.et_search_end;
      EditText etSearchEnd = rootView.findViewById(id);
      if (etSearchEnd == null) {
        break missingId;
      }

      id = R.id.et_search_start;
      EditText etSearchStart = rootView.findViewById(id);
      if (etSearchStart == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget carrying this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_view;
      ShapeView lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ShapeLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_suggest;
      RecyclerView recyclerSuggest = rootView.findViewById(id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; rootView goes in twice, as root and as
      // rootContent.
      return new FragmentBusLineGoThereBinding((ConstraintLayout) rootView, clBar, clHistory,
          rootContent, clSuggestContent, emptyViewRecord, emptyViewSuggest, etSearchEnd,
          etSearchStart, ivEnd, ivSearch, ivStart, ivSwitch, line, lineView, llSearch,
          recyclerHistory, recyclerSuggest, topLine, tvHistory, tvSearch, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, and the exception propagates to whoever called
    // bind or inflate.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
