package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalvalio.lanli.R;

/**
 * A view binding for a layout file with the {@code act_guide.xml} layout file.
 */
public final class ActGuideBinding implements ViewBinding {
  /**
   * The root is the RelativeLayout of act_guide. getRoot returns it as is. bind casts the given
   * view to this type, so any other root type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  /** A view from the {@code act_guide.xml} layout. */
  public final BGABanner bannerGuideForeground;

  /** A view from the {@code act_guide.xml} layout. */
  public final TextView btnGuideEnter;

  /** A view from the {@code act_guide.xml} layout. */
  public final TextView tvMain;

  private ActGuideBinding(RelativeLayout rootView, BGABanner bannerGuideForeground,
      TextView btnGuideEnter, TextView tvMain) {
    this.rootView = rootView;
    this.bannerGuideForeground = bannerGuideForeground;
    this.btnGuideEnter = btnGuideEnter;
    this.tvMain = tvMain;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_guide}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   */
  public static ActGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_guide}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   * @param parent   The parent that the corresponding layout is inflated into as a child.
   *      May be {@code null} if {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   *      at the end of its child views list, or {@code false} to leave the
   *      inflated layout without any parent.
   */
  public static ActGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. A non-null parent still supplies the layout params.
    View view = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Create a new {@code ViewBinding} from an existing {@link View} which contains the
   * inflated {@linkplain R.layout#act_guide} hierarchy.
   */
  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    // The lookup order decides which view is reported.
    int id;
    missingId: {
      id = R.id.banner_guide_foreground;
      // A view found under this id but of another type throws ClassCastException, not the
      // missing-view error.
      BGABanner bannerGuideForeground = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideForeground == null) {
        break missingId;
      }

      id = R.id.btn_guide_enter;
      TextView btnGuideEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideEnter == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new ActGuideBinding((RelativeLayout) rootView, bannerGuideForeground, btnGuideEnter,
          tvMain);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to the resources
    // of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
