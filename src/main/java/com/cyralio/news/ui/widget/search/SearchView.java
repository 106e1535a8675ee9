package com.cyralio.news.ui.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sport.hy.R;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.SearchEntity;
import com.cyralio.news.ui.adapter.search.SearchResultAdapter;
import com.cyralio.news.utils.ListUtils;

import java.util.List;

/**
 * Search box with a stored history list. Enter saves the trimmed query and reports it to the
 * SearchClickListener.
 */
public class SearchView extends LinearLayout implements SearchResultAdapter.OnHistoryClickListener {

    List<SearchEntity> searchResults;
    private Context context;

    private TextView clearButton;
    private ScrollView historyContent;
    private EditText searchInput;
    private LinearLayout searchBlock;
    private int blockColor;
    private int blockHeight;
    private String hint;
    private int textColor;
    private SearchEventListener eventListener;
    private SearchClickListener clickListener;
    private TextView historyEmpty;
    private SearchResultAdapter adapter;
    private LocalDataManager historyManager;
    private SearchListView resultList;

    /**
     * With no attributes, readAttributes gives its defaults; hint stays null.
     */
    public SearchView(Context paramContext) {
        super(paramContext);
        this.context = paramContext;
        readAttributes(paramContext, null);
        init();
    }

    public SearchView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        // Must run before init(), because inflateViews applies these fields to the views.
        readAttributes(paramContext, paramAttributeSet);
        init();
    }

    public SearchView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.context = paramContext;
        readAttributes(paramContext, paramAttributeSet);
        init();
    }

    private void init() {
        // The application context keeps the history manager from holding this view's Activity.
        historyManager = LocalDataManager.getInstance(getContext().getApplicationContext());
        // The views must exist before refreshHistory and the listeners use them.
        inflateViews();
        refreshHistory();
        clearButton.setOnClickListener(new OnClickListener() {
            public void onClick(View paramView) {
                clearHistory();
                refreshHistory();
            }
        });
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
                // Only key code 66 with action 0 triggers a search, so one press is not handled
                // twice.
                if ((paramInt == 66) && (paramKeyEvent.getAction() == 0)) {
                    // The trimmed text is saved only if it is not blank or already stored, which
                    // keeps history free of blanks and duplicates. The listener still receives the
                    // untrimmed text.
                    if (SearchView.this.searchInput.getText().toString().trim().length() > 0
                            && !containsRecord(SearchView.this.searchInput.getText().toString().trim())) {
                        logRecordId(SearchView.this.searchInput.getText().toString().trim());
                        refreshHistory();
                    }
                    if (clickListener != null)
                        clickListener.onSearch(SearchView.this.searchInput.getText().toString());
                }
                // Returning false lets the EditText also handle the key.
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable paramEditable) {
                onTextChange(searchInput.getText().toString());
            }

            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
            }

            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
            }
        });
    }

    private void readAttributes(Context paramContext, AttributeSet paramAttributeSet) {
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.SearchView);
        textColor = localTypedArray.getColor(R.styleable.SearchView_searchTextColor, paramContext.getResources().getColor(R.color.aluminum));
        hint = localTypedArray.getString(R.styleable.SearchView_searchHint);
        // The fallback 32 is in pixels, not dp.
        blockHeight = localTypedArray.getDimensionPixelOffset(R.styleable.SearchView_searchBlockHeight, 32);
        blockColor = localTypedArray.getColor(R.styleable.SearchView_searchBlockColor, paramContext.getResources().getColor(R.color.colorPrimary));
        localTypedArray.recycle();
    }

    private void inflateViews() {
        LayoutInflater.from(this.context).inflate(R.layout.item_search_view, this);
        this.searchInput = ((EditText) findViewById(R.id.et_search));
        this.searchInput.setTextColor(this.textColor);
        this.searchInput.setHint(this.hint);
        this.searchBlock = ((LinearLayout) findViewById(R.id.search_block));
        // The cast requires search_block's layout params to be LinearLayout params, or it throws
        // ClassCastException.
        SearchView.LayoutParams localLayoutParams = (SearchView.LayoutParams) this.searchBlock.getLayoutParams();
        localLayoutParams.height = blockHeight;
        searchBlock.setBackgroundColor(blockColor);
        searchBlock.setLayoutParams(localLayoutParams);
        resultList = (SearchListView) findViewById(R.id.listView);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));

        clearButton = (TextView) findViewById(R.id.tv_clear);
        // INVISIBLE keeps the button's space. refreshHistory sets the real state afterwards.
        clearButton.setVisibility(INVISIBLE);
        historyEmpty = (TextView) findViewById(R.id.search_history_empty);
        historyEmpty.setVisibility(GONE);
        historyContent = (ScrollView) findViewById(R.id.search_history_content);
    }

    private void onTextChange(String paramString) {
    }

    private void refreshHistory() {
        // A new adapter is built on every refresh, so the list always shows the current stored
        // entries.
        searchResults = historyManager.loadSearchEntities();
        if (!ListUtils.isEmpty(searchResults)) {
            clearButton.setVisibility(View.VISIBLE);
            historyEmpty.setVisibility(GONE);
            historyContent.setVisibility(VISIBLE);
            adapter = new SearchResultAdapter(getContext(), searchResults);
            adapter.setOnHistoryClickListener(this);
            resultList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // With empty history the empty message replaces the list and the clear button hides.
            clearButton.setVisibility(INVISIBLE);
            historyEmpty.setVisibility(VISIBLE);
            historyContent.setVisibility(GONE);
        }
    }

    /**
     * 检查是否存在相同的string
     */
    private boolean containsRecord(String paramString) {
        return historyManager.hasSearchEntity(paramString);
    }

    private void clearHistory() {
        historyManager.clearSearchEntities();
        // The list itself is updated only by the refreshHistory call that follows.
        clearButton.setVisibility(INVISIBLE);
    }

    private void logRecordId(String paramString) {
        // The id returned by saveSearchKey is passed, tagged "tester", to Logger2.d.
        com.util.log.Logger2.d("tester", new Object[]{"id =" + historyManager.saveSearchKey(paramString)});
    }

    @Override
    public void onHistoryClick(String key) {
        if (clickListener != null) {
            clickListener.onSearch(key);
        }
    }

    public void setOnClickSearch(SearchClickListener paramSearchClickListener) {
        clickListener = paramSearchClickListener;
    }
}
