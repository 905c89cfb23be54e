package app.repository.coroutines;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import api.RiderApi;
import com.rallerix.grgrider.database.AppDatabase;
import com.rallerix.grgrider.domains.AddressDataModel;
import com.rallerix.grgrider.domains.AddressStatusModel;
import com.rallerix.grgrider.domains.ForgotPasswordModel;
import com.rallerix.grgrider.domains.ProfileDataModel;
import com.rallerix.grgrider.domains.ProfileModel;
import com.rallerix.grgrider.domains.ProfileStatusModel;
import com.rallerix.grgrider.network.response.CountryCodeNetwork;
import app.network.NetworkErrorModel;
import app.network.NetworkResponse;
import com.rallerix.grgrider.utilities.helpers.SharedPrefs;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Repository for the account data: API service, local database
 * and observable containers for profile, address and status data
 */
public class AccountViewModel {

    /**
     * Dependencies are kept as given. The constructor makes no API request; it only fetches the
     * DAO LiveData sources below.
     */
    public final RiderApi apiService;
    public final AppDatabase database;
    public final SharedPrefs sharedPrefs;

    /**
     * Created with no initial value, so getValue() returns null and observers are not called until
     * the first update.
     */
    public final MutableLiveData<Boolean> isLoading;

    //API call response container
    public final MutableLiveData<NetworkResponse>
        loginResult, signupResult;
    //API call status container
    public final MutableLiveData<NetworkErrorModel> statusResult;
    //Container for account profile data
    public final MutableLiveData<ProfileModel> profile;
    public final MutableLiveData<Boolean> isSaving;

    public final MutableLiveData<ForgotPasswordModel> forgotPasswordResult;

    /**
     * The nationality names, built from the nationality DAO's rows with AddressMapper.
     */
    public final LiveData<List<String>> addressesLive;

    public final LiveData<List<String>> profilesLive;

    public final MutableLiveData<CountryCodeNetwork> countryCode;

    public final MutableLiveData<ProfileDataModel> profileData;
    public final MutableLiveData<AddressDataModel> addressData;
    public final MutableLiveData<ProfileStatusModel> profileStatus;
    public final MutableLiveData<AddressStatusModel> addressStatus;

    public AccountViewModel(
        @NotNull AppDatabase database,
        @NotNull RiderApi apiService,
        @NotNull SharedPrefs sharedPrefs
    ) {

        this.apiService = apiService;
        this.sharedPrefs = sharedPrefs;
        this.database = database;
        this.loginResult = new MutableLiveData<>();
        this.signupResult = new MutableLiveData<>();
        this.statusResult = new MutableLiveData<>();
        this.profile = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        this.forgotPasswordResult = new MutableLiveData<>();

        /* Database rows are mapped before they are observed */
        this.addressesLive =
            Transformations
                .map(database.cartDao().observeAll(), AddressMapper.INSTANCE);

        // Built from the country DAO rows with AddressComponent, in the same way as addressesLive.
        this.profilesLive =
            Transformations
                .map(database.countryDao().observeCountries(), AddressComponent.INSTANCE);

        this.countryCode = new MutableLiveData<>();

        // Unlike the no-argument constructor, an explicit null counts as a set value, so observers
        // are called once with null right away.
        this.profileData = new MutableLiveData<>(null);
        this.addressData = new MutableLiveData<>(null);

        this.profileStatus = new MutableLiveData<>();
        this.addressStatus = new MutableLiveData<>();

        // Starts at FALSE, so reads before the first update see false rather than null.
        this.isSaving = new MutableLiveData<>(Boolean.FALSE);

    }
}
