/*
 * Binds the splash fragment layout to typed references for its six required child views and its
 * RelativeLayout root. Callers either use an inflate overload, which inflates the layout and hands
 * the new view to bind, or call bind on a view already inflated. bind looks up each child id in a
 * fixed order and throws on the first one that is absent, so a returned binding always has every
 * field set.
 */
package com.quatetia.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatetia.splash.R;

/**
 * A view binding for layout/fragment_splash.xml.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsTop;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView progressNum;

  @NonNull
  public final ImageView r18Tip;

  @NonNull
  public final SeekBar seekBar;

  private FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsTop,
      @NonNull Button button, @NonNull ImageView openImg, @NonNull TextView progressNum,
      @NonNull ImageView r18Tip, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.adsTop = adsTop;
    this.button = button;
    this.openImg = openImg;
    this.progressNum = progressNum;
    this.r18Tip = r18Tip;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout params from the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, because inflate with attaching
    // returns the parent rather than the layout root that bind needs; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view; e.g. if openImg is
    // absent, the loop stops with id equal to R.id.openImg.
    int id;
    missingId: {
      id = R.id.ads_top;
      LinearLayout adsTop = ViewBindings.findChildViewById(rootView, id);
      if (adsTop == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.openImg;
      ImageView openImg = ViewBindings.findChildViewById(rootView, id);
      if (openImg == null) {
        break missingId;
      }

      id = R.id.progressNum;
      TextView progressNum = ViewBindings.findChildViewById(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      id = R.id.r18_tip;
      ImageView r18Tip = ViewBindings.findChildViewById(rootView, id);
      if (r18Tip == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSplashBinding((RelativeLayout) rootView, adsTop, button, openImg,
          progressNum, r18Tip, seekBar);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
