/*
 * Search widget made of a styled text field and a list of saved search history kept by
 * LocalDataManager. Each constructor reads the styled attributes first, then init inflates the
 * layout, applies those values, loads the history and wires the listeners. Pressing Enter stores
 * the trimmed query if it is new, reloads the list, then passes the raw text to the
 * SearchClickListener. Tapping a history row passes that stored key to the same listener.
 * refreshHistory switches between the list with its clear button and the empty-history message.
 */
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

public class SearchView extends LinearLayout implements SearchResultAdapter.OnHistoryClickListener {

    /**
     * This list is replaced by a fresh load on every refreshHistory.
     */
    List<SearchEntity> searchResults;
    private Context context;

    private TextView clearButton;
    private ScrollView historyContent;
    private EditText searchInput;
    private LinearLayout searchBlock;
    /**
     * These four styling values come from readAttributes and must be set before inflateViews
     * applies them.
     */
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
    public SearchView(Context context) {
        super(context);
        this.context = context;
        readAttributes(context, null);
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(context, attrs);
        init();
    }

    /**
     * historyManager and the views must exist before refreshHistory runs, so the order here
     * matters.
     */
    private void init() {
        historyManager = LocalDataManager.getInstance(getContext().getApplicationContext());
        inflateViews();
        refreshHistory();
        clearButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // clearHistory hides only the button; refreshHistory then hides the list and shows
                // the empty message. The old adapter stays attached, but its view is hidden.
                clearHistory();
                refreshHistory();
            }
        });
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only Enter on key down triggers a search, so one press is not handled twice.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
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
                // Returning false leaves the key unconsumed, so the EditText still handles Enter
                // itself.
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                onTextChange(searchInput.getText().toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        textColor = typedArray.getColor(R.styleable.SearchView_searchTextColor, context.getResources().getColor(R.color.aluminum));
        hint = typedArray.getString(R.styleable.SearchView_searchHint);
        // The default of 32 is in raw pixels, not dp.
        blockHeight = typedArray.getDimensionPixelOffset(R.styleable.SearchView_searchBlockHeight, 32);
        blockColor = typedArray.getColor(R.styleable.SearchView_searchBlockColor, context.getResources().getColor(R.color.colorPrimary));
        typedArray.recycle();
    }

    private void inflateViews() {
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(this.context).inflate(R.layout.item_search_view, this);
        this.searchInput = ((EditText) findViewById(R.id.et_search));
        this.searchInput.setTextColor(this.textColor);
        this.searchInput.setHint(this.hint);
        this.searchBlock = ((LinearLayout) findViewById(R.id.search_block));
        // The cast works only if search_block's parent gives it LinearLayout layout params.
        SearchView.LayoutParams layoutParams = (SearchView.LayoutParams) this.searchBlock.getLayoutParams();
        layoutParams.height = blockHeight;
        searchBlock.setBackgroundColor(blockColor);
        // The params are set again so the new height takes effect at the next layout.
        searchBlock.setLayoutParams(layoutParams);
        resultList = (SearchListView) findViewById(R.id.listView);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));

        clearButton = (TextView) findViewById(R.id.tv_clear);
        // INVISIBLE keeps the button's space in the layout. The real starting state is set by the
        // refreshHistory call in init.
        clearButton.setVisibility(INVISIBLE);
        historyEmpty = (TextView) findViewById(R.id.search_history_empty);
        historyEmpty.setVisibility(GONE);
        historyContent = (ScrollView) findViewById(R.id.search_history_content);
    }

    private void onTextChange(String text) {
    }

    private void refreshHistory() {
        searchResults = historyManager.loadSearchEntities();
        if (!ListUtils.isEmpty(searchResults)) {
            clearButton.setVisibility(View.VISIBLE);
            historyEmpty.setVisibility(GONE);
            historyContent.setVisibility(VISIBLE);
            // A new adapter is built on each refresh instead of updating the old one.
            adapter = new SearchResultAdapter(getContext(), searchResults);
            adapter.setOnHistoryClickListener(this);
            resultList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            clearButton.setVisibility(INVISIBLE);
            historyEmpty.setVisibility(VISIBLE);
            historyContent.setVisibility(GONE);
        }
    }

    /**
     * 检查是否存在相同的string
     */
    private boolean containsRecord(String key) {
        // The Enter handler passes the trimmed text, so matches are checked against trimmed keys.
        return historyManager.hasSearchEntity(key);
    }

    private void clearHistory() {
        historyManager.clearSearchEntities();
        clearButton.setVisibility(INVISIBLE);
    }

    /**
     * The key is stored only here, when saveSearchKey runs while the log message is being built.
     */
    private void logRecordId(String key) {
        // The id returned by saveSearchKey is passed, tagged "tester", to Logger2.d.
        com.util.log.Logger2.d("tester", new Object[]{"id =" + historyManager.saveSearchKey(key)});
    }

    @Override
    public void onHistoryClick(String key) {
        if (clickListener != null) {
            clickListener.onSearch(key);
        }
    }

    /**
     * Until a listener is set, Enter still saves history, but nothing is told about the search.
     */
    public void setOnClickSearch(SearchClickListener listener) {
        clickListener = listener;
    }
}
