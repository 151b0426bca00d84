/*
 * Names of ad mediators as string constants; SOURCE retention means the annotation itself is gone
 * after compilation.
 */
package com.avast.android.feed.cards.nativead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediatorName {
    String MEDIATOR_ADMOB = "admob";
    String MEDIATOR_MOPUB = "mopub";
    String MEDIATOR_FACEBOOK = "facebook";
    String MEDIATOR_AVAST = "avast";
    String MEDIATOR_NONE = "none";
}
