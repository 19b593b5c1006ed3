package com.rentebex.android.domain.feature;

/** A domain enum; no constant of it is named anywhere. */
public enum MomentSubmissionStage {
   ;

   public static final MomentSubmissionStage$Companion Companion = new MomentSubmissionStage$Companion();
}
