/*
 * Builds ArticleViewModel from a SavedStateHandle that holds an article type and an optional
 * symptom code, then reads the content and scroll event LiveData it exposes. The helper open puts
 * only non-null arguments into the map, so a null argument means the key is absent rather than set
 * to null. The tests check how many content entries each type yields and whether a scroll event
 * follows.
 */
package com.valvaro.inrange.presentation.features.guide.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.symptom.SymptomCode;
import article.ArticleState;
import article.ArticleTitle;
import article.ScrollCommand;
import guide.ArticleType;

/** The handbook article screen: which sections an article type shows and where a link scrolls to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticleViewModelTest {
    private static ArticleViewModel open(ArticleType type, SymptomCode addition) {
        Map<String, Object> args = new HashMap<>();
        if (type != null) args.put("com.valvaro.inrange.article_type", type);
        if (addition != null) args.put("com.valvaro.inrange.article_addition", addition);
        return new ArticleViewModel(new SavedStateHandle(args));
    }

    @Test
    public void symptomLinkOpensTheSymptomsArticleAtItsSection() {
        ArticleViewModel viewModel = open(ArticleType.SYMPTOMS, SymptomCode.SYMPTOM_TWELFTH);
        ArticleState state = viewModel.articleContent.getValue();
        assertEquals(ArticleType.SYMPTOMS, state.type);
        assertEquals(16, state.content.size());
        assertEquals(ArticleTitle.class, state.content.get(6).getClass());
        assertEquals(new ScrollCommand.ScrollTo(3), viewModel.events.getValue());
    }

    @Test
    public void eachTypeHasItsSectionsAndNoLinkMeansNoScroll() {
        // With no type in the handle the view model falls back to the warfarin article of 9
        // entries. The other types differ only in their entry counts.
        assertEquals(9, open(null, null).articleContent.getValue().content.size());
        assertEquals(ArticleType.WARFARIN, open(null, null).articleContent.getValue().type);
        assertEquals(8, open(ArticleType.LIFESTYLE, null).articleContent.getValue().content.size());
        assertEquals(5, open(ArticleType.DOCTOR, null).articleContent.getValue().content.size());
        // A NONE addition counts as no link, and the events LiveData stays unset.
        assertNull(open(ArticleType.FAQ, SymptomCode.NONE).events.getValue());
    }
}
