/*
 * Builds the content of an article screen from its saved-state arguments during construction. The
 * article type picks a list of ArticleStateKind items, which is published through articleContent
 * as one ArticleState. An optional symptom code picks a ScrollCommand, which is sent through the
 * inherited event stream that ArticleFragment observes as commands.
 */
package com.valvaro.inrange.presentation.features.guide.article;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.medlinks.lantedex.R;

import guide.ArticleType;
import app.symptom.SymptomCode;

import java.util.LinkedHashMap;
import java.util.List;

import article.ArticleLoaded;
import article.ScrollCommand;
import article.ArticleEmpty;
import article.ArticleOffline;
import article.ArticleRetry;
import article.ArticleRefresh;
import article.ArticleHidden;
import article.ArticleFullscreen;
import article.ArticleBookmark;
import article.ArticleComments;
import article.ArticleRelated;
import article.ArticleTitle;
import article.ArticleDismiss;
import article.ArticleReadMode;
import article.ArticleShare;
import article.ArticleLoading;
import article.ArticleState;
import article.ArticleStateKind;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import base.BaseViewModel;

import kotlin.collections.CollectionsKt;

public final class ArticleViewModel extends BaseViewModel<ScrollCommand> {
    /**
     * Holds the ArticleState set in the constructor; ArticleFragment observes it with the view
     * lifecycle.
     */
    public final MutableLiveData<ArticleState> articleContent = new MutableLiveData<>();

    /** The scroll commands of the list (the same instance as events). */
    public final livedata.EventLiveData<ScrollCommand> commands = events;

    public ArticleViewModel(SavedStateHandle savedStateHandle) {
        List iterable;
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedState");
        // A missing article_type argument falls back to WARFARIN instead of failing.
        ArticleType articleType = (ArticleType) savedStateHandle.get("com.valvaro.inrange.article_type");
        if (articleType == null) {
            articleType = ArticleType.WARFARIN;
        }
        // Cases go by enum ordinal, so reordering ArticleType changes which list each type gets.
        // Ordinals 0 and 1 get a nine-item list, 2 and 4 its first eight items, and 3 its first
        // five.
        switch (articleType.ordinal()) {
            case 0:
            case 1:
                iterable = CollectionsKt.listOf(new ArticleStateKind[]{ArticleHidden.INSTANCE, ArticleReadMode.INSTANCE, ArticleRelated.INSTANCE, ArticleEmpty.INSTANCE, ArticleRetry.INSTANCE, ArticleShare.INSTANCE, ArticleFullscreen.INSTANCE, ArticleLoading.INSTANCE, ArticleRefresh.INSTANCE});
                break;
            case 2:
                iterable = CollectionsKt.listOf(new ArticleStateKind[]{ArticleHidden.INSTANCE, ArticleReadMode.INSTANCE, ArticleRelated.INSTANCE, ArticleEmpty.INSTANCE, ArticleRetry.INSTANCE, ArticleShare.INSTANCE, ArticleFullscreen.INSTANCE, ArticleLoading.INSTANCE});
                break;
            case 3:
                iterable = CollectionsKt.listOf(new ArticleStateKind[]{ArticleHidden.INSTANCE, ArticleReadMode.INSTANCE, ArticleRelated.INSTANCE, ArticleEmpty.INSTANCE, ArticleRetry.INSTANCE});
                break;
            case 4:
                iterable = CollectionsKt.listOf(new ArticleStateKind[]{ArticleHidden.INSTANCE, ArticleReadMode.INSTANCE, ArticleRelated.INSTANCE, ArticleEmpty.INSTANCE, ArticleRetry.INSTANCE, ArticleShare.INSTANCE, ArticleFullscreen.INSTANCE, ArticleLoading.INSTANCE});
                break;
            case 5:
                // Sixteen items in two sections, each started by an ArticleTitle that holds a
                // subtitle string resource.
                iterable = CollectionsKt.listOf(new ArticleStateKind[]{new ArticleTitle(R.string.symptoms_article_uncritical_subtitle), ArticleHidden.INSTANCE, ArticleReadMode.INSTANCE, ArticleRelated.INSTANCE, ArticleEmpty.INSTANCE, ArticleRetry.INSTANCE, new ArticleTitle(R.string.symptoms_article_critical_subtitle), ArticleShare.INSTANCE, ArticleFullscreen.INSTANCE, ArticleLoading.INSTANCE, ArticleRefresh.INSTANCE, ArticleBookmark.INSTANCE, ArticleLoaded.INSTANCE, ArticleDismiss.INSTANCE, ArticleComments.INSTANCE, ArticleOffline.INSTANCE});
                break;
            // Any ordinal above 5 throws NoWhenBranchMatchedException, so a new ArticleType needs
            // its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // This is set before the scroll switch because that switch's default branch returns from
        // the constructor; code placed after the switch would not run when no symptom code is
        // given.
        this.articleContent.setValue(new ArticleState(articleType, iterable));
        SymptomCode symptomCode = (SymptomCode) savedStateHandle.get("com.valvaro.inrange.article_addition");
        ScrollCommand.ScrollTo scrollTo;
        // A missing symptom code counts as SymptomCode.NONE. Ordinals 1 to 6 each map to a
        // ScrollTo value, for example ordinal 3 to ScrollTo(2), and ordinals 1 and 6 both give
        // ScrollTo(5).
        switch ((symptomCode == null ? SymptomCode.NONE : symptomCode).ordinal()) {
            case 1:
                scrollTo = new ScrollCommand.ScrollTo(5);
                break;
            case 2:
                scrollTo = new ScrollCommand.ScrollTo(0);
                break;
            case 3:
                scrollTo = new ScrollCommand.ScrollTo(2);
                break;
            case 4:
                scrollTo = new ScrollCommand.ScrollTo(3);
                break;
            case 5:
                scrollTo = new ScrollCommand.ScrollTo(4);
                break;
            case 6:
                scrollTo = new ScrollCommand.ScrollTo(5);
                break;
            default:
                // No addition requested: nothing to scroll to.
                return;
        }
        // Sent from the constructor, before any observer of commands can be attached.
        sendEvent(scrollTo);
    }
}
