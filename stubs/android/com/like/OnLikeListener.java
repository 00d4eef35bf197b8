/* Stand-in for the listener of the LikeButton library (see LikeButton). */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
