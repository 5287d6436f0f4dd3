/*
 * Builds the product share panel: it inflates the share layout, hides buttons for apps that are
 * not enabled on the device, and uses showUploadState to switch the Instagram and Pinterest
 * buttons, the add-image button and a spinner as product images are present, pending upload or
 * loading. Both setProduct and onLoadingImageEvent drive that state; the event arrives from
 * EventBus only while the view is attached. Each static share helper builds a target for one
 * network from the product name, list price and store page URL, then hands it to sharer.
 * shareCallback then records the message type in the background. loadImageUrl resolves the first
 * product image's URL off the main thread.
 */
package com.ecwid.android.ui.product.sharing.view;

import events.ProgressEventFlag;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.coupon.PrimaryActionClickListener;
import app.coupon.SecondaryActionClickListener;
import analytics.PricingAnalytics;
import category.EditRelatedCategoryListener;
import app.click.ItemClickListener;
import app.click2.ViewClickHandler;
import app.account2.FeatureFlags;
import app.account2.ResourceStrings;
import app.format2.PricePrefixFormatter;
import androidx.core.app.ShareCompat;
import interaction.TapListener;
import listeners.ActionClickListener;
import app.listeners.ApplyClickListener;
import app.listeners.ClickDispatcher;
import app.product.media.ProductMediaImage;
import pinit.PinItData;
import app.product.model.Product;
import app.product.repository.ProductsModel;
import app.ui.ResultAdapter;
import app.account.settings2.AccountSettingsManager;
import sharing.MessageType;
import sharing.ProductTypesApiClient;
import app.share2.EmailShareTarget;
import app.share2.GenericShareTarget;
import app.share2.PinterestShareTarget;
import app.share2.SmsShareTarget;
import app.share2.TwitterShareTarget;
import app.storage6.SharingInfoTask;
import appstorage.AppStorageClient;
import app.util2.ThrowableIgnorer;
import upload.model.ProductUploadingDetails;
import app.util2.AsyncExecutor;
import app.util2.PackageUtils;
import views.ViewUtils;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.ui.product.items.SwipedContainer;
import com.ecwid.android.utils.NonFatalExceptionsManager;
import com.myeshop.android.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;

public class SharingView extends SwipedContainer {
    public final EcwidApplication application = EcwidApplication.instance;

    public final ProductTypesApiClient sharer = new ProductTypesApiClient();
    public final AppStorageClient sharingService = new AppStorageClient();
    public final ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    public final AccountSettingsManager settings = AccountSettingsManager.instance;
    public final org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
    public final PricePrefixFormatter priceFormatter = PricePrefixFormatter.INSTANCE;

    public final String instagramPackage = ResourceStrings.INSTANCE.getStringRes(R.string.package_name_instagram);
    public final String pinterestPackage = ResourceStrings.INSTANCE.getStringRes(R.string.package_name_pinterest);

    public final String mailPattern = ResourceStrings.INSTANCE.getStringRes(R.string.product_share_mail_pattern);
    public final String downloadWaitText = ResourceStrings.INSTANCE.getStringRes(R.string.product_share_wait_download);
    public final String uploadWaitText = ResourceStrings.INSTANCE.getStringRes(R.string.product_share_wait_upload);
    public final String addImageText = ResourceStrings.INSTANCE.getStringRes(R.string.product_share_add_image);

    public final PricingAnalytics pendingTasks = new PricingAnalytics();
    // Records each completed share in the background
    public final ProductTypesApiClient.ShareCallback shareCallback = messageType -> AsyncExecutor.execute(
            new SharingInfoTask(sharingService, messageType.name(), this.product), result -> { }, ThrowableIgnorer.INSTANCE::invoke);

    public LinearLayout instagramButton;
    public LinearLayout facebookButton;
    public LinearLayout googleButton;
    public LinearLayout pinterestButton;
    public LinearLayout addImageButton;
    public LinearLayout twitterButton;
    public LinearLayout messageButton;
    public LinearLayout browserButton;
    public LinearLayout mailButton;
    public LinearLayout linkButton;

    public ProgressBar uploadProgress;
    public ImageView addImageIcon;
    public TextView addImageLabel;

    public Product product;
    /**
     * When true, setProduct hides the add-image button in its no-image case. getImageUrl also
     * passes this flag to application.loadImage when it checks the show state.
     */
    public boolean addImageHidden;

    public OnCloseListener onCloseListener;
    public static final int DEFAULT_VALUE = 0;


    /**
     * The button lookups must finish before setNetworksEnabled and the package checks below,
     * because both dereference these fields. The Instagram, Pinterest and Google buttons are
     * removed when their package is not enabled, and Facebook visibility follows a feature flag.
     */
    public SharingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String googlePackage = ResourceStrings.INSTANCE.getStringRes(R.string.package_name_google_plus);

        View view = LayoutInflater.from(context).inflate(R.layout.v_share_product, this);
        instagramButton = view.findViewById(R.id.sharing_instagram);
        facebookButton = view.findViewById(R.id.sharing_facebook);
        googleButton = view.findViewById(R.id.sharing_google);
        pinterestButton = view.findViewById(R.id.sharing_pinterest);
        addImageButton = view.findViewById(R.id.sharing_add_image);
        twitterButton = view.findViewById(R.id.sharing_twitter);
        messageButton = view.findViewById(R.id.sharing_message);
        browserButton = view.findViewById(R.id.sharing_browser);
        mailButton = view.findViewById(R.id.sharing_mail);
        linkButton = view.findViewById(R.id.sharing_link);
        addImageIcon = view.findViewById(R.id.add_image_button);
        addImageLabel = view.findViewById(R.id.add_image_text);
        uploadProgress = view.findViewById(R.id.progressBar);

        // The Instagram and Pinterest buttons start enabled until setProduct or a loading event
        // changes them.
        setNetworksEnabled(true);

        if (!PackageUtils.isPackageEnabled(getContext(), instagramPackage)) {
            instagramButton.setVisibility(View.GONE);
        }
        if (!PackageUtils.isPackageEnabled(getContext(), pinterestPackage)) {
            pinterestButton.setVisibility(View.GONE);
        }
        if (!PackageUtils.isPackageEnabled(getContext(), googlePackage)) {
            googleButton.setVisibility(View.GONE);
        }

        ViewUtils.setVisible(facebookButton, FeatureFlags.whiteLabelStandard);

        // Every button gets a listener, even one hidden above; a GONE view takes no taps, so a
        // hidden network cannot be reached.
        instagramButton.setOnClickListener(new ItemClickListener(this, 14));
        facebookButton.setOnClickListener(new ViewClickHandler(this, 11));
        googleButton.setOnClickListener(new SecondaryActionClickListener(this, 14));
        pinterestButton.setOnClickListener(new PrimaryActionClickListener(this, 12));
        addImageButton.setOnClickListener(new TapListener(this, 11));
        twitterButton.setOnClickListener(new EditRelatedCategoryListener(this, 12));
        messageButton.setOnClickListener(new ActionClickListener(this, 14));
        browserButton.setOnClickListener(new ApplyClickListener(this, 10));
        mailButton.setOnClickListener(new ClickDispatcher(this, 10));
        linkButton.setOnClickListener(new ClickDispatcher(this, 12));
        setFillViewport(true);
    }

    /**
     * Chooses one of three panel states. A product with at least one media image gets an empty
     * label, no add-image button and enabled network buttons. With no images but pending uploads
     * in ProductsModel, the panel shows the upload wait text with a spinner. With neither, it
     * shows the add-image prompt. In the last two cases showUploadState disables the Instagram and
     * Pinterest buttons. Upload state is looked up by product id in ProductsModel, not read from
     * the passed product.
     */
    public void setProduct(Product product) {
        ProductUploadingDetails uploadingDetails = ProductsModel.instance.getProductOrEmpty(product.getProductId()).getUploadingImages();

        this.product = product;
        boolean hasChoices = !product.getChoices().isEmpty();
        boolean hasImages = uploadingDetails != null && !uploadingDetails.getImages().isEmpty();

        if (hasChoices) {
            showUploadState("", false, false);
            setNetworksEnabled(true);
        } else if (hasImages) {
            showUploadState(uploadWaitText, true, true);
        } else {
            showUploadState(addImageText, true, false);

            // addImageHidden applies only in this case, and it overrides the visibility that
            // showUploadState just set.
            if (addImageHidden) {
                addImageButton.setVisibility(GONE);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same subscriber, so registering here and
        // unregistering on detach keeps the pair balanced and keeps events away from a detached
        // view.
        eventBus.register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Unregisters before the base detach, so no later event reaches this view.
        eventBus.unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Delivered on the main thread because it changes views. For example, loaded false disables
     * the Instagram and Pinterest buttons and may show the add-image button with the download wait
     * text. Loaded true enables them again and hides the add-image button. The spinner is
     * requested in both cases.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingImageEvent(ProgressEventFlag event) {
        showUploadState(downloadWaitText, !event.loaded, true);
    }

    /**
     * Passing true for enableNetworkButtons disables the Instagram and Pinterest buttons and
     * allows the add-image button. That button still appears only when Pinterest or Instagram is
     * enabled on the device. showProgress swaps the add-image icon for the spinner. The label
     * always takes the given text, and an empty string clears it.
     */
    public final void showUploadState(String addImageText, boolean enableNetworkButtons, boolean showProgress) {
        setNetworksEnabled(!enableNetworkButtons);

        final boolean imageAppEnabled = PackageUtils.isPackageEnabled(getContext(), pinterestPackage) || PackageUtils.isPackageEnabled(getContext(), instagramPackage);
        addImageButton.setVisibility(imageAppEnabled && enableNetworkButtons ? VISIBLE : GONE);

        uploadProgress.setVisibility(showProgress ? VISIBLE : GONE);
        addImageIcon.setVisibility(showProgress ? GONE : VISIBLE);
        addImageLabel.setText(addImageText);
    }

    /**
     * Only Instagram and Pinterest are toggled; the other share buttons keep their enabled state
     * throughout.
     */
    private void setNetworksEnabled(boolean enabled) {
        instagramButton.setEnabled(enabled);
        pinterestButton.setEnabled(enabled);
    }

    /**
     * Returns Unit so Kotlin callers can use it as a function value. The pin title is the product
     * page URL on the current store, and the description comes from getPinterestInfo. The given
     * image path is marked as not local.
     */
    public static Unit shareToPinterest(SharingView view, String path) {
        String url = view.product.withAuthority(view.settings.getCurrentSettings().getStoreUrl());
        MessageType messageType = MessageType.PINTEREST;
        PinterestShareTarget target = new PinterestShareTarget();
        target.imagePath = path;
        target.local = false;
        PinItData pin = target.pin;
        pin.setTitle(url);
        pin.setDescription(view.getPinterestInfo());
        view.sharer.share(messageType, target, view.shareCallback);
        return Unit.INSTANCE;
    }

    /**
     * Builds a plain-text share intent limited to one fixed package, with getInfo as the text and
     * the path stored as the target's url. The view's context is passed to the intent builder.
     */
    public static Unit shareToGoogle(SharingView view, String path) {
        MessageType messageType = MessageType.GOOGLE;
        GenericShareTarget target = new GenericShareTarget();
        Context context = view.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        target.holder = new ShareCompat.IntentBuilder(context);
        target.holder.setType("text/plain");
        target.holder.getIntent().setPackage("com.google.android.apps.plus");
        String info = view.getInfo();
        ShareCompat.IntentBuilder builder = target.holder;
        if (builder == null) {
            throw new RuntimeException("Firstly set activity");
        }
        builder.getIntent().putExtra(Intent.EXTRA_TEXT, (CharSequence) info);
        target.url = path;
        target.local = false;
        view.sharer.share(messageType, target, view.shareCallback);
        return Unit.INSTANCE;
    }

    /**
     * The subject is the product name. The body is mailPattern filled by getMailInfo and converted
     * from HTML into styled text, so tags in the pattern become formatting.
     */
    public static Unit shareByMail(SharingView view, String path) {
        MessageType messageType = MessageType.MAIL;
        EmailShareTarget target = new EmailShareTarget();
        Intent intent = target.intent;
        intent.putExtra(Intent.EXTRA_SUBJECT, view.product.getName());
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(view.getMailInfo()));
        target.path = path;
        target.local = false;
        view.sharer.share(messageType, target, view.shareCallback);
        return Unit.INSTANCE;
    }

    /**
     * Needs no image, so it takes no path and returns nothing. The name, price and page URL text
     * goes under the sms_body extra key.
     */
    public static void shareBySms(SharingView view) {
        MessageType t = MessageType.SMS;
        SmsShareTarget target = new SmsShareTarget();
        String text = view.getInfo();
        target.intent.putExtra("sms_body", text);
        view.sharer.share(t, target, view.shareCallback);
    }

    /**
     * If the store URL is malformed, the error is reported as non-fatal and logged. The share
     * still goes out with text and image but with no link set.
     */
    public static Unit shareToTwitter(SharingView view, String path) {
        String url = view.product.withAuthority(view.settings.getCurrentSettings().getStoreUrl());
        MessageType messageType = MessageType.TWITTER;

        TwitterShareTarget target = new TwitterShareTarget();
        target.text = view.getShortInfo();
        target.imagePath = path;
        target.local = false;

        try {
            target.link = new URL(url);
        } catch (MalformedURLException e) {
            NonFatalExceptionsManager.INSTANCE.reportNonFatal(e);
            Log.e("Twitter sharing", "incorrect url", e);
        }

        view.sharer.share(messageType, target, view.shareCallback);
        return Unit.INSTANCE;
    }

    /**
     * For example, if formatNumber gives 5.00 for a product named Mug, the result is "Mug - 5.00 "
     * followed by the product page URL.
     */
    private String getInfo() {
        String info = product.withAuthority(settings.getCurrentSettings().getStoreUrl());
        return getShortInfo() + " " + info;
    }

    /**
     * Passes four arguments in this order: short info, the page URL twice, then the thumbnail URL.
     * The resource pattern must consume them in that order. Formatter ignores surplus arguments
     * but throws MissingFormatArgumentException if the pattern asks for more.
     */
    private String getMailInfo() {
        String info = product.withAuthority(settings.getCurrentSettings().getStoreUrl());
        return String.format(mailPattern, getShortInfo(), info, info, product.getThumbnailUrl());
    }

    /**
     * The price part is the product weight (held in listPrice) run through priceFormatter.
     */
    private String getShortInfo() {
        return product.getName() + " - " + priceFormatter.formatNumber(product.getListPrice());
    }

    /**
     * The thumbnail URL field is parsed as HTML and its trimmed text is used as the description; a
     * blank value gives an empty description. Text over 200 characters is cut, so 250 characters
     * become the first 200 plus "... ". The page URL comes last.
     */
    private String getPinterestInfo() {
        final String pageUrl = product.withAuthority(settings.getCurrentSettings().getStoreUrl());
        String description = StringUtils.isNotBlank(product.getThumbnailUrl())
                ? Jsoup.parse(product.getThumbnailUrl()).text().trim()
                : "";

        return product.getName() + " " +
                priceFormatter.formatNumber(product.getListPrice()) + " " +
                (description.length() > 200 ? description.substring(0, 200) + "... " : description) +
                pageUrl;
    }

    /**
     * getImageUrl runs on an IO thread, and its result or error reaches onImageUrlLoaded through
     * ResultAdapter on the main thread. A null URL becomes an error rather than a value, because
     * RxJava 2 does not allow fromCallable to return null.
     */
    public final void loadImageUrl(Function1<String, Unit> onImageUrlLoaded, boolean checkHidden) {
        ResultAdapter adapter = new ResultAdapter(onImageUrlLoaded);
        Single.fromCallable(() -> getImageUrl(this, checkHidden))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((url, error) -> adapter.invoke(url, error));
    }

    /**
     * Returns the largest URL of the product's first media image, or null when there are no
     * images. With checkShowState set, application.loadImage decides from the URL and
     * addImageHidden whether to keep the URL; a false result yields null.
     */
    public static String getImageUrl(SharingView view, boolean checkShowState) {
        String url = null;
        ProductMediaImage image = view.getImage();
        if (image != null) {
            url = image.getImageData().getLargestUrl();
            if (checkShowState && !view.application.loadImage(url, view.addImageHidden)) {
                url = null;
            }
        }
        return url;
    }

    /**
     * Reads product, so setProduct must run before this is called.
     */
    private ProductMediaImage getImage() {
        List<ProductMediaImage> choices = product.getChoices();
        ProductMediaImage image = choices.isEmpty() ? null : choices.get(0);
        return image;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }


    public interface OnCloseListener {
    }

}
