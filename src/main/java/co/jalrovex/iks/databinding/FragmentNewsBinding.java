/*
 * Builds a binding for the news layout: a toolbar, three TextViews and a WebView, all under a
 * LinearLayout root. Each inflate path ends in bind, which resolves the five ids in the order
 * toolbar, tvDate, tvTitle, tvTitleToolbar, webViewText and throws for the first that resolves to
 * nothing. The fields are final, so a binding stays tied to the view tree it was built from.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

/**
 * Holds the views of fragment_news under its LinearLayout root. All five fields are required: bind
 * returns an instance only when every view was found.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final WebView webViewText;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvTitleToolbar,
      @NonNull WebView webViewText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webViewText = webViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the attach branch below can never run on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // Manual attach after inflating; requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The search covers only views below the root, so a root carrying this id itself would not
      // match.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.webViewText;
      // webViewText is looked up last, so when both tvDate and webViewText are missing, only
      // tvDate is named.
      WebView webViewText = ViewBindings.findChildViewById(rootView, id);
      if (webViewText == null) {
        break missingId;
      }

      // The root cast comes after all five lookups succeed and throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentNewsBinding((LinearLayout) rootView, toolbar, tvDate, tvTitle,
          tvTitleToolbar, webViewText);
    }
    // The resource name turns the numeric id into a readable name; the failure surfaces as
    // NullPointerException, so callers catching by type must expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
