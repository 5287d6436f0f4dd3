package app.satisfaction;

import android.view.View;

import com.ecwid.android.satisfactionmeasure.data.Score;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;

import app.navigation4.NavigationHelper;
import app.satisfaction2.SatisfactionFeedbackFactory;

/**
 * One listener class for two click targets, chosen by kind.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a Score as argument. Any other kind needs a SearchResultAdapter target and
        // an ArticleResultRow argument. Other types throw ClassCastException on click.
        switch (this.kind) {
            case 0:
                {
                    Score score = (Score) this.argument;
                    NavigationHelper.INSTANCE.getInstance().navigate(new SatisfactionFeedbackFactory(score));
                    return;
                }
            default:
                SearchResultAdapter.SearchResultViewHolder.c((SearchResultAdapter) this.target, (ArticleSearchResultRow.ArticleResultRow) this.argument, view);
                return;
        }
    }
}
