/*
 * Holds one advert as shown to a logged-in viewer: its text and pictures, the owning business and
 * user, map location, red-envelope settings, and per-viewer flags plus counters for follows,
 * collects, praises and shares. Each accessor reads or writes its own field directly with no
 * checks, except getRole, which turns the stored role text into a yes or no answer. State lives in
 * this class's own field through the overridden getState and setState, and toString joins the
 * field values into one line for logging.
 */
package com.jaldelor.moumoulook.model.vo;

public class AdveriseBean extends BaseBean{
	
	private int advertType;
	
	private String about ;	
	/**
	 * Kept as an int rather than a boolean, so a value other than 1 or 0 passes through unchanged,
	 * and a bean that never sets it reads 0.
	 */
	private int isFansByLoginUser ;//1表示是，0表示否
		
	private int isCollectByLoginUser ; //1表示是 0 表示否
	private int isPraiseByLoginUser;//1表示是 0 表示否 
	/**
	 * Counter stored as given; nothing here keeps it in step with isCollectByLoginUser.
	 */
	private int allCollectionCount;
	private int praisedSize ;//点赞多少次（点攒）
	private int sharedSize ;//分享多少次

	/**
	 * Stays at the int default 0 when never set, which the note beside it reads as no award.
	 */
	private int shareAwardState ;//是否有分享奖励   1 有  0 或者不返回 则没有
	private int advertId;
	private String preferredPic;
	/**
	 * Address parts are separate nullable strings; nothing here joins them into one line.
	 */
	private String province ; // '省'
	private String city; // '市'
	private String area; // '区'
	private String businessAddress; // '商家详细地址'
	
	/**
	 * Coordinates are plain doubles that default to 0.0 when unset, so a bean with no location
	 * reports 0, 0 rather than null.
	 */
	private double longitude; // '经度'
	private double latitude; //'纬度'
	/**
	 * Held as text; only getRole reads it, and only the exact, case-sensitive value SUPER counts.
	 */
	private String role;
	/**
	 * Backs the overridden getState and setState, so state set through this bean is kept here
	 * rather than in whatever BaseBean holds.
	 */
	private int state;
	private int userId;
	private int redEnvelopeType;

	private int redEnvelopeAmount;

	/**
	 * Whole fen as an int, so 1250 means 12.50 yuan; converting to yuan means dividing by 100.
	 */
	private int balance;//金额         分
	
	private int topFlag;  //置顶    

	private int redEnvelopeCount;//红包数
	
	private String advertName;
	private String businessName;
	private String advertContent;
	private String avatar;
	private int viewTimes;
	private String shopSign;//店铺标签
	private int drawState;
	
	private String businessTel;
	/**
	 * Values other than 1 and 2 are stored without complaint, and an unset bean reads 0, which
	 * matches neither listed type.
	 */
	private int certificationType;  //认证类型 1用户认证 2商家认证
	private String nickName;

	private int sex;
	




	public int getSharedSize() {
		return sharedSize;
	}


	public void setSharedSize(int sharedSize) {
		this.sharedSize = sharedSize;
	}
	
	
	public int getIsFansByLoginUser() {
		return isFansByLoginUser;
	}


	public void setIsFansByLoginUser(int isFansByLoginUser) {
		this.isFansByLoginUser = isFansByLoginUser;
	}


	public int getIsCollectByLoginUser() {
		return isCollectByLoginUser;
	}


	public void setIsCollectByLoginUser(int isCollectByLoginUser) {
		this.isCollectByLoginUser = isCollectByLoginUser;
	}


	public int getIsPraiseByLoginUser() {
		return isPraiseByLoginUser;
	}


	public void setIsPraiseByLoginUser(int isPraiseByLoginUser) {
		this.isPraiseByLoginUser = isPraiseByLoginUser;
	}


	public int getAllCollectionCount() {
		return allCollectionCount;
	}


	public void setAllCollectionCount(int allCollectionCount) {
		this.allCollectionCount = allCollectionCount;
	}


	public int getPraisedSize() {
		return praisedSize;
	}


	public void setPraisedSize(int praisedSize) {
		this.praisedSize = praisedSize;
	}


	public String getAbout() {
		return about;
	}


	public void setAbout(String about) {
		this.about = about;
	}


	public int getShareAwardState() {
		return shareAwardState;
	}


	public void setShareAwardState(int shareAwardState) {
		this.shareAwardState = shareAwardState;
	}


	public String getPreferredPic() {
		return preferredPic;
	}


	public void setPreferredPic(String preferredPic) {
		this.preferredPic = preferredPic;
	}


	/**
	 * Declared among the accessors; isPreferredBusiness and businessShopId are Strings, so they
	 * hold flag and id text as given rather than numbers.
	 */
	private String businessAbbreviation;
	private String isPreferredBusiness;
	private String businessShopId;
	private String businessFullName;
	/**
	 * Distance arrives as ready-made text; nothing here works it out from longitude and latitude.
	 */
	private String distance;


	public String getBusinessAbbreviation() {
		return businessAbbreviation;
	}


	public void setBusinessAbbreviation(String businessAbbreviation) {
		this.businessAbbreviation = businessAbbreviation;
	}


	public String getIsPreferredBusiness() {
		return isPreferredBusiness;
	}


	public void setIsPreferredBusiness(String isPreferredBusiness) {
		this.isPreferredBusiness = isPreferredBusiness;
	}


	public String getBusinessShopId() {
		return businessShopId;
	}


	public void setBusinessShopId(String businessShopId) {
		this.businessShopId = businessShopId;
	}


	public String getBusinessFullName() {
		return businessFullName;
	}


	public void setBusinessFullName(String businessFullName) {
		this.businessFullName = businessFullName;
	}


	public String getDistance() {
		return distance;
	}


	public void setDistance(String distance) {
		this.distance = distance;
	}


	public int getSex() {
		return sex;
	}


	public void setSex(int sex) {
		this.sex = sex;
	}


	/**
	 * Returns true only when role is exactly SUPER; null, lower-case super or any other text gives
	 * false. The null test comes first so an unset role yields false instead of throwing.
	 */
	public boolean getRole() {
		return role != null && role.equals("SUPER");
	}


	public void setRole(String role) {
		this.role = role;
	}


	public double getLongitude() {
		return longitude;
	}


	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}


	public double getLatitude() {
		return latitude;
	}


	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}


	public String getProvince() {
		return province;
	}


	public void setProvince(String province) {
		this.province = province;
	}


	public String getCity() {
		return city;
	}


	public void setCity(String city) {
		this.city = city;
	}


	public String getArea() {
		return area;
	}


	public void setArea(String area) {
		this.area = area;
	}


	public String getBusinessAddress() {
		return businessAddress;
	}


	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}
	

	public String getShopSign() {
		return shopSign;
	}


	public void setShopSign(String shopSign) {
		this.shopSign = shopSign;
	}


	public int getDrawState() {
		return drawState;
	}


	public void setDrawState(int drawState) {
		this.drawState = drawState;
	}


	public String getBusinessTel() {
		return businessTel;
	}


	public void setBusinessTel(String businessTel) {
		this.businessTel = businessTel;
	}


	public int getAdvertId() {
		return advertId;
	}


	public void setAdvertId(int advertId) {
		this.advertId = advertId;
	}


	public String getNickName() {
		return nickName;
	}


	public void setNickName(String nickName) {
		this.nickName = nickName;
	}


	public int getCertificationType() {
		return certificationType;
	}


	public void setCertificationType(int certificationType) {
		this.certificationType = certificationType;
	}


	public int getTopFlag() {
		return topFlag;
	}


	public void setTopFlag(int topFlag) {
		this.topFlag = topFlag;
	}


	public int getBalance() {
		return balance;
	}


	public void setBalance(int balance) {
		this.balance = balance;
	}


	public String getBusinessName() {
		return businessName;
	}


	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}


	public String getAvatar() {
		return avatar;
	}


	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}


	public int getViewTimes() {
		return viewTimes;
	}


	public void setViewTimes(int viewTimes) {
		this.viewTimes = viewTimes;
	}


	public int getAdvertType() {
		return advertType;
	}


	public void setAdvertType(int advertType) {
		this.advertType = advertType;
	}


	/**
	 * Overrides the BaseBean accessor, so a call through a BaseBean reference also reads this
	 * class's own state field.
	 */
	@Override
	public int getState() {
		return state;
	}


	@Override
	public void setState(int state) {
		this.state = state;
	}


	public int getUserId() {
		return userId;
	}


	public void setUserId(int userId) {
		this.userId = userId;
	}


	public int getRedEnvelopeType() {
		return redEnvelopeType;
	}


	public void setRedEnvelopeType(int redEnvelopeType) {
		this.redEnvelopeType = redEnvelopeType;
	}


	public int getRedEnvelopeAmount() {
		return redEnvelopeAmount;
	}


	public void setRedEnvelopeAmount(int redEnvelopeAmount) {
		this.redEnvelopeAmount = redEnvelopeAmount;
	}


	public int getRedEnvelopeCount() {
		return redEnvelopeCount;
	}


	public void setRedEnvelopeCount(int redEnvelopeCount) {
		this.redEnvelopeCount = redEnvelopeCount;
	}
	

	public String getAdvertName() {
		return advertName;
	}


	public void setAdvertName(String advertName) {
		this.advertName = advertName;
	}
	

	public String getAdvertContent() {
		return advertContent;
	}


	public void setAdvertContent(String advertContent) {
		this.advertContent = advertContent;
	}


	/**
	 * Builds one line of name=value pairs in which String fields are wrapped in single quotes and
	 * a null one prints as 'null'. role shows its raw text, not the boolean from getRole. For
	 * example, advertId 7 and a null city print as advertId=7 and city='null'.
	 */
	@Override
	public String toString() {
		return "AdveriseBean{advertType=" + advertType + ", about='" + about
				+ "', isFansByLoginUser=" + isFansByLoginUser
				+ ", isCollectByLoginUser=" + isCollectByLoginUser
				+ ", isPraiseByLoginUser=" + isPraiseByLoginUser
				+ ", allCollectionCount=" + allCollectionCount
				+ ", praisedSize=" + praisedSize + ", sharedSize=" + sharedSize
				+ ", shareAwardState=" + shareAwardState + ", advertId="
				+ advertId + ", preferredPic='" + preferredPic + "', province='"
				+ province + "', city='" + city + "', area='" + area
				+ "', businessAddress='" + businessAddress + "', longitude="
				+ longitude + ", latitude=" + latitude + ", role='" + role
				+ "', state=" + state + ", userId=" + userId
				+ ", redEnvelopeType=" + redEnvelopeType
				+ ", redEnvelopeAmount=" + redEnvelopeAmount + ", balance="
				+ balance + ", topFlag=" + topFlag + ", redEnvelopeCount="
				+ redEnvelopeCount + ", advertName='" + advertName
				+ "', businessName='" + businessName + "', advertContent='"
				+ advertContent + "', avatar='" + avatar + "', viewTimes="
				+ viewTimes + ", shopSign='" + shopSign + "', drawState="
				+ drawState + ", businessTel='" + businessTel
				+ "', certificationType=" + certificationType + ", nickName='"
				+ nickName + "', sex=" + sex + "}";
	}

	
}
