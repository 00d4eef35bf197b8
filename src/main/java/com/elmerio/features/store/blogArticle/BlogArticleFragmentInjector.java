package com.elmerio.features.store.blogArticle;

/** Injector entry for BlogArticleFragment; the fragment component implements it. */
public interface BlogArticleFragmentInjector {
}
