/*
 * Binds the fragment_audio layout: a LinearLayout root plus seven child views held as non-null
 * typed fields. inflate builds the tree and hands it to bind, which looks the children up one by
 * one in a fixed order and stops at the first one that is absent. A binding therefore exists only
 * when all seven were found, and callers read the views through its fields.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final Button butRecordStart;

  @NonNull
  public final FrameLayout frameRecord;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout linPlay;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * parameter order matches the lookup order in bind.
   */
  private FragmentAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioPlayIv,
      @NonNull Button butRecordStart, @NonNull FrameLayout frameRecord, @NonNull ImageView img1,
      @NonNull ImageView imgDel, @NonNull LinearLayout linPlay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.audioPlayIv = audioPlayIv;
    this.butRecordStart = butRecordStart;
    this.frameRecord = frameRecord;
    this.img1 = img1;
    this.imgDel = imgDel;
    this.linPlay = linPlay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params while the
    // addView below does the attaching; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so on a break id names the first absent view and later
    // views are not searched. Example: if audio_play_iv is found but but_record_start is not, the
    // block exits at the second check with id = R.id.but_record_start.
    missingId: {
      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.but_record_start;
      Button butRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (butRecordStart == null) {
        break missingId;
      }

      id = R.id.frame_record;
      FrameLayout frameRecord = ViewBindings.findChildViewById(rootView, id);
      if (frameRecord == null) {
        break missingId;
      }

      // Each result is assigned to its declared type, so a view with the right id but an
      // incompatible class throws ClassCastException instead of taking the missing-id path.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.lin_play;
      LinearLayout linPlay = ViewBindings.findChildViewById(rootView, id);
      if (linPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for the
      // cast to pass.
      return new FragmentAudioBinding((LinearLayout) rootView, audioPlayIv, butRecordStart,
          frameRecord, img1, imgDel, linPlay, tvTime);
    }
    // Reached only through a break, so id holds the failing lookup and the message names that
    // single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
