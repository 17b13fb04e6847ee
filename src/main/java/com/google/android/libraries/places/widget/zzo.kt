package com.google.android.libraries.places.widget

import com.google.android.libraries.places.internal.zzow
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PlaceDetailsCompactFragment.updateImage that invokes the update on the fragment.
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
    // Invokes the bound updateImage method directly on the fragment.
    fragment.updateImage(image)
  }
}
