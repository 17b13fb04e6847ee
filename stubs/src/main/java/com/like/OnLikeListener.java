// Stand-in for the LikeButton library (package com.like), which no registry serves: the listener a
// LikeButton tells when the user likes or unlikes.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
