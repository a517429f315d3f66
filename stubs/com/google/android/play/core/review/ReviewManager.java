// Stand-in for the Play Core review library: the review manager.
package com.google.android.play.core.review;

public interface ReviewManager {
}
