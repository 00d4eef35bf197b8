package app.commentstate

/** A product's comments page as the all-comments sheet receives it (the view model's ProductCommentsLoaded). */
typealias CommentsLoadedState = comments.ProductCommentsLoaded

/** A store page's comments page as the all-comments sheet receives it (the view model's StoreCommentsLoaded). */
typealias CommentsRefreshedState = comments.StoreCommentsLoaded
