/*
 * Enumerates four feature kinds; the annotation keeps the constants visible to SDK code.
 */
package app.feature;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum FeatureType {
   FACE_DETECTION,
   SMART_REPLY,
   TRANSLATE,
   ENTITY_EXTRACTION,
}
