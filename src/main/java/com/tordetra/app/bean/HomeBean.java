/*
 * Carries a reply of an integer code, a message and a data object holding two lists: carousel
 * entries with image, url and title, and project entries with terms and amounts. A caller reads
 * getData() and then either list. Objects are null and numbers 0 until set.
 */
package com.tordetra.app.bean;

import java.util.List;

public class HomeBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists start null, not empty, so a caller iterating them must check for null first.
         */
        private List<CarouselBean> carousel;
        private List<ProjectBean> project;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        public void setProject(List<ProjectBean> project) {
            this.project = project;
        }

        /**
         * Three strings only; the picture field is the singular image, unlike the images field of
         * the banner classes in FuliBean and HomeBean2.
         */
        public static class CarouselBean {
            private String image;
            private String url;
            private String title;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Mixes types: two ints, five strings and one double, so the amounts arrive in different
         * forms.
         */
        public static class ProjectBean {
            /**
             * Ints rather than booleans, so any value can be stored; the class does not restrict
             * these two to 0 or 1.
             */
            private int new_preferential;
            private int is_reappearance;
            private String title;
            /**
             * duration and user_interest are text, so any arithmetic on them needs parsing first.
             */
            private String duration;
            private String user_interest;
            private String able;
            /**
             * money_min is a string while residue is a double, so comparing them needs money_min
             * parsed first; for example "100" must become 100.0 before it can be checked against a
             * residue of 50.5.
             */
            private String money_min;
            private double residue;

            public int getNew_preferential() {
                return new_preferential;
            }

            public void setNew_preferential(int new_preferential) {
                this.new_preferential = new_preferential;
            }

            public int getIs_reappearance() {
                return is_reappearance;
            }

            public void setIs_reappearance(int is_reappearance) {
                this.is_reappearance = is_reappearance;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getUser_interest() {
                return user_interest;
            }

            public void setUser_interest(String user_interest) {
                this.user_interest = user_interest;
            }

            public String getAble() {
                return able;
            }

            public void setAble(String able) {
                this.able = able;
            }

            public String getMoney_min() {
                return money_min;
            }

            public void setMoney_min(String money_min) {
                this.money_min = money_min;
            }

            public double getResidue() {
                return residue;
            }

            public void setResidue(double residue) {
                this.residue = residue;
            }
        }
    }
}
