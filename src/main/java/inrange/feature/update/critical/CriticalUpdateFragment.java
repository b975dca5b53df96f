/*
 * Inflates the critical update screen and checks that every required child view is present. It
 * then wraps the root and the two buttons in a DalriMexBinding. onViewCreated attaches a click
 * listener, bound to this fragment, to each of those two buttons.
 */
package inrange.feature.update.critical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.ClickDispatcher;

import com.google.android.material.button.MaterialButton;

import app.update3.CriticalUpdateFragmentBase;

import kotlin.jvm.internal.Intrinsics;

import presentation.observer.DispatchingClickListener;

import dalrimex.DalriMexBinding;

import app.dialogs.AppUiUtils;

import androidx.viewbinding.ViewBinding;

public final class CriticalUpdateFragment extends CriticalUpdateFragmentBase {
   public static final int STABLE = 0;
   public String text;

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The view is not attached to the container (false), so it can be returned as the binding
      // root.
      View v = inflater.inflate(com.medlinks.lantedex.R.layout.fragment_critical_update, container, false);
      // id always holds the view being checked, so the exception at the end names the first one
      // missing.
      int id = com.medlinks.lantedex.R.id.btn_close;
      MaterialButton closeButton = (MaterialButton)AppUiUtils.findChildViewById(v, com.medlinks.lantedex.R.id.btn_close);
      if (closeButton != null) {
         // The checks are nested, so each one runs only after every earlier view was found. id
         // moves forward just before each lookup.
         id = com.medlinks.lantedex.R.id.btn_update;
         MaterialButton updateButton = (MaterialButton)AppUiUtils.findChildViewById(v, com.medlinks.lantedex.R.id.btn_update);
         if (updateButton != null) {
            id = com.medlinks.lantedex.R.id.description;
            // The description, image, both guidelines and the title are only checked for presence.
            // They are not kept in the binding.
            if ((TextView)AppUiUtils.findChildViewById(v, com.medlinks.lantedex.R.id.description) != null) {
               id = com.medlinks.lantedex.R.id.img;
               if ((ImageView)AppUiUtils.findChildViewById(v, com.medlinks.lantedex.R.id.img) != null) {
                  id = com.medlinks.lantedex.R.id.leftGuideline;
                  if ((Guideline)AppUiUtils.findChildViewById(v, com.medlinks.lantedex.R.id.leftGuideline) != null) {
                     id = com.medlinks.lantedex.R.id.rightGuideline;
                     if ((Guideline)AppUiUtils.findChildViewById(v, com.medlinks.lantedex.R.id.rightGuideline) != null) {
                        id = com.google.firebase.ktx.R.id.title;
                        if ((TextView)AppUiUtils.findChildViewById(v, com.google.firebase.ktx.R.id.title) != null) {
                           // The root is cast to ConstraintLayout, so a layout with any other root
                           // type throws ClassCastException here.
                           return new DalriMexBinding((ConstraintLayout)v, closeButton, updateButton);
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if btn_close exists but btn_update does not, id is still btn_update. The message
      // then ends in that resource's full name, "package:id/btn_update".
      String resourceName = v.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewBinding binding = this.binding;
      // Listeners are attached only if the binding field was already set. Otherwise this method
      // does nothing.
      if (binding != null) {
         DalriMexBinding buttons = (DalriMexBinding)binding;
         buttons.secondButton.setOnClickListener(new ClickDispatcher(this, 9));
         buttons.firstButton.setOnClickListener(new DispatchingClickListener(this, 10));
      }
   }
}
