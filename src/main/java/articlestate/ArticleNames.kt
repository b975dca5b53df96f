package articlestate

/** An item of the article list (the view model's ArticleState.items). */
typealias ArticleItem = article.ArticleStateKind
