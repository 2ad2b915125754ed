/*
 * Abstract view that shows a list of image URLs as a grid of square cells, leaving loading, clicks
 * and single-image handling to subclasses. The first onLayout records the width and posts a
 * render; after that, setUrlList re-renders through refresh. Each render removes all children,
 * picks rows and columns, sets the view's height and places each ImageView by hand, covering the
 * last shown cell with a "+N" count when images are cut.
 */
package com.dorvino.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public abstract class ImageGridLayout extends ViewGroup {

    protected Context context;

    /**
     * Cells shown when showAll is off: with 12 images, cells 0 to 7 are plain, the 9th carries a
     * "+3" cover and the rest are skipped.
     */
    private int maxDisplayCount = 9;

    private int itemSize;   //每个子view的边长

    private int columnCount = 4;   //最大显示列数，超过就多开一行

    private int itemsPerRow;    //每行的子项数

    private int rowCount;   //行数

    private float spacing = 0;  //图片间距

    private int containerWidth; //容器的宽度

    private boolean showAll = false;    //是否支持显示所有图片

    /**
     * True until the first onLayout; until then setUrlList only stores URLs, since no width is
     * known to size cells.
     */
    private boolean needsInit = true;

    /**
     * The grid's own list; setUrlList copies entries into it and click callbacks receive this same
     * list.
     */
    private List<String> urls = new ArrayList<>();

    public ImageGridLayout(Context context) {
        super(context);
        initContext(context);
    }

    public ImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    /**
     * 计算文本的高
     */
    private int measureTextHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private int countItems(List<String> list) {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    /**
     * 点击图片时触发
     */
    protected abstract void onImageClicked(ImageView imageView, int index, String url, List<String> urlList);

    /**
     * 加载图片
     */
    protected abstract void loadImage(ImageView imageView, String url);

    /**
     * 拦截单张图片的加载
     *
     * @return true: 拦截，不需要再调用{@link ImageGridLayout#loadImage(ImageView, String)}
     * false: 不拦截，会继续触发{@link ImageGridLayout#loadImage(ImageView, String)}
     */
    protected abstract boolean interceptImageLoad(ImageView imageView, String url, int width);

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cell size always splits the width into columnCount cells, even when a row holds three:
        // width 400 with spacing 8 gives (400 - 24) / 4 = 94.
        containerWidth = r - l;
        itemSize = (int) ((containerWidth - spacing * (columnCount - 1)) / columnCount);
        // Only the first layout renders; later size changes do not re-render, and children are
        // never positioned here, so the bounds set in layoutImage stay.
        if (needsInit) {
            refresh();
            needsInit = false;
        }
    }

    private void initContext(Context context) {
        this.context = context;
        // URLs are empty at construction, so the view starts hidden until setUrlList supplies a
        // non-empty list.
        if (countItems(urls) == 0) {
            setVisibility(GONE);
        }
    }

    /**
     * 图片点击回调，交给子类实现
     */
    private void onImageClick(ImageView iv, int index, String url, View view) {
        onImageClicked(iv, index, url, urls);
    }

    private ImageView createImageView(final int index, final String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(view -> onImageClick(imageView, index, url, view));
        return imageView;
    }

    private void layoutImage(ImageView imageView, int index, String url, boolean needCover) {
        int width = (int) ((containerWidth - spacing * (columnCount - 1)) / columnCount);
        // Row and column become pixel offsets: with 3 per row, index 4 is row 1, column 1, so left
        // and top are both one cell plus one spacing.
        int[] arr = getCellPosition(index);
        int left = (int) ((width + spacing) * arr[1]);
        int top = (int) ((width + spacing) * arr[0]);
        int right = left + width;
        int bottom = top + width;
        imageView.layout(left, top, right, bottom);
        addView(imageView);
        if (needCover) {
            // Count of images left out: 12 images with 9 shown gives 3, displayed as "+3".
            int moreNumber = countItems(urls) - maxDisplayCount;
            if (moreNumber > 0) {
                TextView coverView = new TextView(context);
                coverView.setText("+" + String.valueOf(moreNumber));
                coverView.setTextColor(Color.WHITE);
                int paddingH = width / 2 - measureTextHeight(30);
                coverView.setPadding(0, paddingH, 0, 0);
                coverView.setTextSize(30);
                coverView.setGravity(Gravity.CENTER);
                coverView.setBackgroundColor(Color.BLACK);
                coverView.getBackground().setAlpha(120);
                coverView.layout(left, top, right, bottom);
                addView(coverView);
            }
        }
        loadImage(imageView, url);
    }

    /**
     * 拿到序号所在列的位置 -->[行，列]
     */
    private int[] getCellPosition(int index) {
        // Matches [index / itemsPerRow, index % itemsPerRow] for indexes inside the grid; any
        // index outside it keeps [0, 0].
        int[] result = new int[2];
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < itemsPerRow; j++) {
                if (i * itemsPerRow + j == index) {
                    result[0] = i;
                    result[1] = j;
                }
            }
        }
        return result;
    }

    /**
     * 计算布局信息
     */
    private void computeLayout(int imageSize) {
        // 1 to 4 images fill one row of that many. 5 or 6 images use two rows of three. More than
        // 6 use three per row: every row when showAll is set (10 images gives 4 rows), otherwise 3
        // rows.
        if (imageSize <= columnCount) {
            rowCount = 1;
            itemsPerRow = imageSize;
        } else if (imageSize <= 6) {
            rowCount = 2;
            itemsPerRow = 3;
        } else {
            itemsPerRow = 3;
            if (showAll) {
                rowCount = imageSize / itemsPerRow;
                if (imageSize % itemsPerRow > 0) {
                    rowCount++;
                }
            } else {
                rowCount = 3;
            }
        }
    }

    private void updateHeight() {
        int width = itemSize;
        // Rows times cell size plus the gaps between rows: 2 rows of 94 with spacing 8 gives 196.
        int height = (int) (width * rowCount + spacing * (rowCount - 1));
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
    }

    /**
     * 渲染图片
     */
    private void renderImages() {
        // Each render starts from no children, so old images and covers never stay behind.
        removeAllViews();
        int imageSize = countItems(urls);
        if (imageSize <= 0) {
            return;
        }
        // One image skips computeLayout and gets a single cell-sized square at the top left; when
        // interceptImageLoad returns true the subclass loads it and the view is only added.
        if (imageSize == 1) { //只有一张图
            String url = urls.get(0);
            ImageView iv = createImageView(0, url);
            int width = 0;
            int height = 0;
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = itemSize;
            setLayoutParams(lp);
            width = height = itemSize;
            iv.layout(0, 0, width, height);
            if (!interceptImageLoad(iv, url, containerWidth)) {
                layoutImage(iv, 0, url, false);
            } else {
                addView(iv);
            }
            return;
        }
        computeLayout(imageSize);
        updateHeight();
        long start = System.currentTimeMillis();
        for (int i = 0; i < imageSize; i++) {
            String url = urls.get(i);
            // Plain cell unless the list is cut: with showAll off and more than maxDisplayCount
            // images, the cell at index maxDisplayCount - 1 gets the cover and the loop stops.
            if (showAll || i < maxDisplayCount - 1 || imageSize <= maxDisplayCount) {
                ImageView view = createImageView(i, url);
                layoutImage(view, i, url, false);
            } else {
                ImageView view = createImageView(i, url);
                layoutImage(view, i, url, true);
                break;
            }
        }
        long end = System.currentTimeMillis();
    }

    public void refresh() {
        // Posting defers rendering until after the current layout pass, so children and height
        // change outside onLayout; the TimerTask serves only as a Runnable.
        post(new TimerTask() {
            @Override
            public void run() {
                renderImages();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 设置是否显示全部图片
     */
    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
    }


    /**
     * 设置 view 的控件间距
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }


    public void setUrlList(List<String> urlList) {
        // An empty or null list only hides the view and returns before clearing, so the previous
        // URLs and children remain.
        if (countItems(urlList) == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        urls.clear();
        urls.addAll(urlList);
        // Before the first layout the stored URLs wait for onLayout to render them.
        if (!needsInit) {
            refresh();
        }
    }
}
