/*
 * Binds the notifications screen layout to typed fields. inflate() builds the view tree from
 * R.layout.fragment_notifications and hands its root to bind(). bind() looks up each required
 * child by id and stores them in final public fields. bind() can also be called on its own with a
 * root that was already inflated. The root must be a CoordinatorLayout, and it is exposed both
 * through getRoot() and through notificationsRoot. If any required child is absent, bind() throws
 * instead of returning a partly filled binding.
 */
package dev.telmelor.pinnit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.widgets.PinnitBottomBar;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PinnitBottomBar bottomBar;

  @NonNull
  public final ImageView noNotificationsImageView;

  @NonNull
  public final MaterialTextView noNotificationsTextView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  /**
   * Same object as rootView. bind() casts the root instead of searching for it, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final CoordinatorLayout notificationsRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitleTextView;

  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PinnitBottomBar bottomBar,
      @NonNull ImageView noNotificationsImageView,
      @NonNull MaterialTextView noNotificationsTextView,
      @NonNull RecyclerView notificationsRecyclerView,
      @NonNull CoordinatorLayout notificationsRoot, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.noNotificationsImageView = noNotificationsImageView;
    this.noNotificationsTextView = noNotificationsTextView;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsRoot = notificationsRoot;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view. The add happens only on the next lines, and only when
    // attachToParent is true; parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The labelled block is left with break at the first lookup that returns null. At that point
    // id still holds the id of that lookup, so only the first missing view is reported even when
    // several are absent. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      PinnitBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.noNotificationsImageView;
      ImageView noNotificationsImageView = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsImageView == null) {
        break missingId;
      }

      id = R.id.noNotificationsTextView;
      MaterialTextView noNotificationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsTextView == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than looked up. A root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout notificationsRoot = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      MaterialTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, appBarLayout, bottomBar,
          noNotificationsImageView, noNotificationsTextView, notificationsRecyclerView,
          notificationsRoot, toolbar, toolbarTitleTextView);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // toolbar yields a message that ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
