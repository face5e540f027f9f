/*
 * Holds one mutable record of loosely related values (titles, dates, integer ranges, a colour,
 * coordinates, counters and labels) with no behaviour beyond storage. Each of the many overloaded
 * constructors fills only its own subset of fields. Every other field keeps the Java default of 0,
 * 0.0 or null, so a reader must know which constructor built an instance before trusting a getter.
 * Every field also has a plain getter and setter that store values as given, with no validation or
 * locking.
 */
package com.zalvalio.lanli.entity;

public class TestBean {

    /**
     * Only start, end and color are set here; title and every other field stay unset. Nothing
     * checks that start is not greater than end.
     */
    public TestBean(int start , int end , int color){
        this.start = start;
        this.end = end;
        this.color = color;
    }

    public TestBean(String title , int start , int end , int color){
        this.title = title;
        this.start = start;
        this.end = end;
        this.color = color;
    }

    /**
     * Only id and title are set; drawable stays 0, unlike in the three-argument id/title form
     * below.
     */
    public TestBean(int id, String title){
        this.id=id;
        this.title=title;
    }

    public TestBean(int id, String title , int drawable){
        this.id=id;
        this.title=title;
        this.drawable=drawable;
    }

    /**
     * id, left_title and right_title are stored directly, but the fourth argument lands in title,
     * not des. So getTitle returns it and getDes stays null.
     */
    public TestBean(int id, String left_title,String right_title, String des){
        this.id=id;
        this.left_title=left_title;
        this.right_title=right_title;
        this.title=des;
    }
    public TestBean(String title)
    {
        this.title=title;
    }

    public TestBean(String title , String des)
    {
        this.title=title;
        this.des=des;
    }

    /**
     * size is stored as given; a negative or zero count is accepted.
     */
    public TestBean(String title , String des , int size)
    {
        this.title=title;
        this.des=des;
        this.size = size;
    }

    /**
     * The dates are kept as raw strings with no parsing or format check. They are not tied to the
     * integer start and end stored beside them.
     */
    public TestBean(String title , String startdate , String enddate , int start , int end , int color)
    {
        this.title=title;
        this.startDate = startdate;
        this.endDate = enddate;
        this.start = start;
        this.end = end;
        this.color = color;
    }

    /**
     * The date argument fills endDate only, so startDate stays null and callers of this form read
     * the date through getEndDate.
     */
    public TestBean(String title, String des ,String date ,String detailStatus)
    {
        this.title=title;
        this.des=des;
        this.endDate = date;
        this.detailStatus =detailStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDetailStatus() {
        return detailStatus;
    }

    public void setDetailStatus(String detailStatus) {
        this.detailStatus = detailStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    private String startDate;

    public int getSize() {

        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    private String endDate;
    private int size;
    private String detailStatus;
    private int start;
    private int end;
    private int color;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * No constructor fills the coordinates, so they read 0.0 until their setters run.
     */
    private double latitude;
    private double longitude;

    /**
     * Setting state to 0 matches the default an int field gets anyway. Every other field keeps its
     * default.
     */
    public TestBean() {
        this.state = 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLeft_title() {
        return left_title;
    }

    public void setLeft_title(String left_title) {
        this.left_title = left_title;
    }

    public String getRight_title() {
        return right_title;
    }

    public void setRight_title(String right_title) {
        this.right_title = right_title;
    }

    private String left_title;
    private String right_title;


    /**
     * Only this constructor, the five-argument form below and the no-argument one assign state;
     * all other forms leave it 0.
     */
    public TestBean(String title , int state)
    {
        this.title=title;
        this.state = state;
    }

    /**
     * alllength and alltime are strings, not numbers, so any arithmetic on them needs parsing by
     * the caller. labels is one single string.
     */
    public TestBean(String title ,String alllength , String alltime ,String labels, int state)
    {
        this.title=title;
        this.alllength=alllength;
        this.alltime=alltime;
        this.labels=labels;
        this.state = state;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    private String labels;


    public String getAlllength() {
        return alllength;
    }

    public void setAlllength(String alllength) {
        this.alllength = alllength;
    }

    public String getAlltime() {
        return alltime;
    }

    public void setAlltime(String alltime) {
        this.alltime = alltime;
    }

    private String alllength;
    private String alltime;


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int state;
    /**
     * ID
     */
    private int id;
    /**
     * 名称
     */
    private String title;

    /**
     * drawable is set only by the three-argument id/title constructor or its setter, and reads 0
     * otherwise.
     */
    private int drawable;

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    private String des;

}
