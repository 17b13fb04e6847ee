package com.google.android.libraries.places.widget

import com.google.android.libraries.places.internal.zzow
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PlaceDetailsCompactFragment.updateImage that runs the update on the fragment's view.
internal class zzo(receiver: Any) :
  FunctionReferenceImpl(
    1,
    receiver,
    PlaceDetailsCompactFragment::class.java,
    "updateImage",
    "updateImage(Lcom/google/android/libraries/places/widget/internal/placedetails/PlaceDetailsViewModel\$PlaceImage;)V",
    0,
  ),
  Function1<zzow, Unit> {
  override fun invoke(image: zzow) {
    // The cast always holds, because the constructor binds this reference to a
    // PlaceDetailsCompactFragment.
    val fragment = receiver as PlaceDetailsCompactFragment
    // requireView() throws IllegalStateException if the fragment has no view yet or it was
    // destroyed; posting defers updateImage to the view's message queue instead of running it now.
    fragment.requireView().post { fragment.updateImage(image) }
  }
}
